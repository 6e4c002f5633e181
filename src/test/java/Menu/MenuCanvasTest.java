/*
 * Walks the real menu, reached through the shared headless host, by keys and taps. It goes into
 * help and back, flips sound both ways, opens about and returns, plays into the game, then exits
 * from the menu.
 */
package Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import Game.GameController;
import Game.GameMidlet;
import Game.Host;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuCanvasTest {

    static void tap(MenuCanvas mc, Sprite button) {
        mc.pointerPressed(button.getX() + 1, button.getY() + 1);
    }

    @Test
    public void menuByKeysAndTapsThenExit() throws Exception {
        GameMidlet midlet = Host.start();
        midlet.DisplayMenu();
        MenuCanvas mc = (MenuCanvas) Host.assertShown(MenuCanvas.class);
        while (mc.isloding < 13) {
            Thread.sleep(30);
        }
        // the loading screen's paint counts on the key arriving between paints, as on the phone
        Display.getDisplay(midlet).callSerially(() -> mc.keyPressed(-2));
        while (mc.screen != mc.menuScreen) {
            Thread.sleep(30);
        }
        // A key press, not a tap, dismissed loading, so isNonTuch is 1.
        assertEquals(1, MenuCanvas.isNonTuch);

        // From play, right moves to 1, help; -7 returns.
        mc.keyPressed(-4);
        mc.keyPressed(-5);
        assertEquals(mc.helpScren, mc.screen);
        mc.keyPressed(-7);
        assertEquals(mc.menuScreen, mc.screen);

        int sound = MenuCanvas.isSonud;
        // Down goes from 1 to 2, sound; the tap after it flips sound back.
        mc.keyPressed(-2);
        mc.keyPressed(-5);
        assertEquals(1 - sound, MenuCanvas.isSonud);
        tap(mc, mc.soundB);
        assertEquals(sound, MenuCanvas.isSonud);

        tap(mc, mc.aboutB);
        assertEquals(mc.aboutScrren, mc.screen);
        tap(mc, mc.backB);
        assertEquals(mc.menuScreen, mc.screen);

        // Taps leave the selection at 2, so two ups reach 0, play.
        mc.keyPressed(-1);
        mc.keyPressed(-1);
        assertEquals(0, mc.slection);
        mc.keyPressed(-5);
        Host.assertShown(GameController.class);

        midlet.DisplayMenu();
        Host.assertShown(MenuCanvas.class);
        // -7 on the menu calls destroyApp, so the bridge no longer reports this MIDlet.
        mc.keyPressed(-7);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
