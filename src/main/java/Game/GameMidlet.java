package Game;

import Menu.MenuCanvas;

import ads.FullScreenAd;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game: the menu first, then one GameController made when play is first chosen.
 */
public class GameMidlet extends MIDlet {

    Display display;
    MenuCanvas menuCanvas;
    GameController gameController;
    FullScreenAd fullAdd = new FullScreenAd();

    protected void startApp() {
        display = Display.getDisplay(this);
        if (menuCanvas == null) {
            menuCanvas = new MenuCanvas(this);
            display.setCurrent(menuCanvas);
        }
    }

    protected void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    public void DisplayMenu() {
        display.setCurrent(menuCanvas);
    }

    public void DisplayGame() {
        if (gameController == null) {
            gameController = new GameController(this);
        }
        display.setCurrent(gameController);
    }

    public void LaodAdd(int type) {
        fullAdd.load();
    }

    /**
     * After the ad, or at once when there is none, type 1 goes on to the menu and 2 to the game.
     */
    public void FulladdShow(int type) {
        if (!fullAdd.show()) {
            if (type == 1) {
                DisplayMenu();
            } else {
                DisplayGame();
            }
        }
    }
}
