package Game;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game once, headless, in the tests' JVM, and waits for the menu's images. */
public class Host {

    static GameMidlet midlet;

    public static synchronized GameMidlet start() throws InterruptedException {
        if (midlet == null) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] {"--resizableDevice", "240", "400", "--rms", "memory",
                    "--usesystemclassloader", "Game.GameMidlet"});
            midlet = (GameMidlet) MIDletBridge.getCurrentMIDlet();
            while (midlet.menuCanvas == null || midlet.menuCanvas.loading == null) {
                Thread.sleep(30);
            }
        }
        return midlet;
    }

    /** Waits for the display to show a screen of that class, as setCurrent lands later. */
    public static Displayable assertShown(Class screen) throws InterruptedException {
        for (int i = 0; i < 100 && !screen.isInstance(Display.getDisplay(midlet).getCurrent()); i++) {
            Thread.sleep(20);
        }
        assertTrue(screen.isInstance(Display.getDisplay(midlet).getCurrent()));
        return Display.getDisplay(midlet).getCurrent();
    }
}
