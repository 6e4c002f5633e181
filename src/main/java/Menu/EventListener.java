/*
 * Turns menu input into changes of MenuCanvas's screen and selection. Keys and taps both end in
 * doAction for the four menu items, numbered 0 to 3, which is also the range the selection wraps
 * over. Any screen other than the menu answers only to the way back.
 */
package Menu;

/**
 * Menu input: keys step the selection and act on it, taps act on the button under them.
 */
class EventListener {

    /**
     * Codes are compared directly with keyCode; up acts like left, and down acts like right.
     */
    final int UP_KEY = -1;
    final int DOWN_KEY = -2;
    final int RIGHT_KEY = -4;
    final int LEFT_KEY = -3;
    final int OK_KEY = -5;
    final int RIGHT_SOFT_KEY = -7;

    MenuCanvas mc;

    EventListener(MenuCanvas menuCanvas) {
        mc = menuCanvas;
    }

    public void keyPressed(int keyCode) {
        // On help or about, every key but the right soft key is ignored, and that key goes back to
        // the menu instead of exiting.
        if (mc.screen != mc.menuScreen) {
            if (keyCode == RIGHT_SOFT_KEY) {
                mc.screen = mc.menuScreen;
            }
            return;
        }
        switch (keyCode) {
        case UP_KEY:
        case LEFT_KEY:
            // Adding 3 modulo 4 steps back one without going negative: from 0, (0 + 3) % 4 = 3, so
            // up from play wraps to about.
            mc.slection = (mc.slection + 3) % 4;
            break;
        case DOWN_KEY:
        case RIGHT_KEY:
            mc.slection = (mc.slection + 1) % 4;
            break;
        case OK_KEY:
            doAction(mc.slection);
            break;
        case RIGHT_SOFT_KEY:
            mc.carMidlet.destroyApp(true);
            break;
        default:
            break;
        }
    }

    protected void pointerPressed(int x, int y) {
        if (mc.screen != mc.menuScreen) {
            // Buttons are tested in turn and only the first hit acts; exit is reached by tap here,
            // or by the soft key.
            if (Game.EventListener.isTuchOnSprite(mc.backB, x, y)) {
                mc.screen = mc.menuScreen;
            }
        } else if (Game.EventListener.isTuchOnSprite(mc.playB, x, y)) {
            doAction(0);
        } else if (Game.EventListener.isTuchOnSprite(mc.helpB, x, y)) {
            doAction(1);
        } else if (Game.EventListener.isTuchOnSprite(mc.soundB, x, y)) {
            doAction(2);
        } else if (Game.EventListener.isTuchOnSprite(mc.aboutB, x, y)) {
            doAction(3);
        } else if (Game.EventListener.isTuchOnSprite(mc.exitB, x, y)) {
            mc.carMidlet.destroyApp(true);
        }
    }

    /** 0 play, 1 help, 2 sound on/off, 3 about. */
    void doAction(int button) {
        if (button == 0) {
            mc.carMidlet.DisplayGame();
        } else if (button == 1) {
            mc.screen = mc.helpScren;
        } else if (button == 2) {
            // Flips between 0 and 1: 1 - 0 = 1 and 1 - 1 = 0.
            MenuCanvas.isSonud = 1 - MenuCanvas.isSonud;
        } else {
            // Any other number, not only 3, opens about.
            mc.screen = mc.aboutScrren;
        }
    }
}
