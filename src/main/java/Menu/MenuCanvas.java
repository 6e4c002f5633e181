/*
 * Full-screen menu canvas that shows a splash, then a main menu with help and about sub screens. A
 * Timer repaints every 30 ms. During the loading screen, paint counts isloding up, loads the menu
 * images once it passes 9, and holds at 13. The first key or tap after that switches to the menu,
 * cancels the timer and sets isloding to 14. Later input is forwarded to EventListener. When
 * _isNokiaAsha501 is set, a BACK command is added and the on-screen exit and back buttons are not
 * painted.
 */
package Menu;

import Game.CommanFunctions;
import Game.GameMidlet;
import Game.TextWriter;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MenuCanvas extends Canvas implements CommandListener {

    GameMidlet carMidlet;
    public static int isNonTuch = 0;
    public static int isSonud = 0;
    int ScreenH;
    int ScreenW;
    EventListener evnListener;
    public Image name;
    public Image Dbg;
    public Image helpImage;
    public Image aboutImage;
    public Image Splase;
    public Image logo;
    public Image loading;
    Sprite playB;
    Sprite soundB;
    Sprite soundOffB;
    Sprite aboutB;
    Sprite helpB;
    Sprite exitB;
    Sprite backB;
    /**
     * screen holds one of the four values below: 0 loading, 1 menu, 2 help, 3 about.
     */
    int screen = 0;
    int lodingScreen = 0;
    int menuScreen = 1;
    int helpScren = 2;
    int aboutScrren = 3;
    /**
     * isloding counts loading-screen paints. From 10 to 13 the images load and the logo shows, 13
     * waits for input, and 14 means menu input is live.
     */
    int isloding = 0;
    /**
     * slection picks which menu button gets the underline in key mode: 0 play, 1 help, 2 sound, 3
     * about.
     */
    int slection = 0;
    public TextWriter textW;
    private Timer t;
    private Command backCommand;

    public MenuCanvas(GameMidlet carMidlet) {
        this.carMidlet = carMidlet;
        this.setFullScreenMode(true);
        ScreenW = this.getWidth();
        ScreenH = this.getHeight();
        evnListener = new EventListener(this);
        // This call comes before _isNokiaAsha501 is read below and in paint.
        CommanFunctions.isNokiaAsha501();

        textW = new TextWriter(15, 15);
        startTimer();
        Splase = CommanFunctions.LodeNscale("/res/splase.png", CommanFunctions.getPercentage(ScreenW, 240, 1),
                CommanFunctions.getPercentage(ScreenH, 400, 2));


        // The condition holds only when ScreenW is exactly 240. In that case LodeNscale gets 0, 0;
        // otherwise both sizes are derived from ScreenW through getPercentage.
        if (ScreenW <= 240 && ScreenW >= 240) {
            logo = CommanFunctions.LodeNscale("/res/logo.png", 0, 0);
        } else {
            logo = CommanFunctions.LodeNscale("/res/logo.png", CommanFunctions.getPercentage(ScreenW, 186, 1), CommanFunctions.getPercentage(ScreenW, 52, 1));
        }

        if (CommanFunctions._isNokiaAsha501) {
            backCommand = new Command("BACK", Command.BACK, 1);
            addCommand(backCommand);
            setCommandListener(this);
        }
    }

    protected void paint(Graphics g) {

        // The splash is drawn centred first on every paint, so each screen below is drawn over it.
        g.drawImage(Splase, ScreenW / 2 - Splase.getWidth() / 2, ScreenH / 2 - Splase.getHeight() / 2, g.TOP | g.LEFT);

        if (screen == lodingScreen) {
            // LodeImage runs on every loading paint from isloding 10 onward, including the
            // repeated paints at 13.
            if (isloding > 9) {
                LodeImage();

                g.drawImage(logo, ScreenW / 2 - logo.getWidth() / 2, ScreenH - ScreenH / 6, g.TOP | g.LEFT);
            }

            // isloding stays at 13 until keyPressed or pointerPressed moves it to 14.
            if (isloding == 13) {

            } else {
                isloding++;
            }
        } else {

            // The menu background and buttons are drawn under every non-loading screen. The help
            // and about branches draw Dbg again to cover them.
            g.drawImage(Dbg, 0, 0, g.TOP | g.LEFT);
            g.drawImage(name, 0, 0, g.TOP | g.LEFT);

            playB.paint(g);
            aboutB.paint(g);
            // isSonud 0 shows the sound-on icon and any other value the muted one. Both icons
            // share one position.
            if (isSonud == 0) {
                soundB.paint(g);
            } else {

                soundOffB.paint(g);
            }

            helpB.paint(g);

            if (screen == menuScreen) {
                if (!CommanFunctions._isNokiaAsha501) {
                    exitB.paint(g);
                }
                g.setColor(245, 155, 26);

                // The underline appears only in key mode. It is 2 px tall and half the button
                // width, centred, and sits 2 px below the button. For a button 80 wide at x 20,
                // the bar starts at x 40 and is 40 wide.
                if (isNonTuch == 1) {
                    if (slection == 0) {
                        g.fillRect(playB.getX() + playB.getWidth() / 4, playB.getY() + playB.getHeight() + 2, playB.getWidth() / 2, 2);
                    }
                    if (slection == 1) {
                        g.fillRect(helpB.getX() + helpB.getWidth() / 4, helpB.getY() + helpB.getHeight() + 2, helpB.getWidth() / 2, 2);
                    }
                    if (slection == 2) {
                        g.fillRect(soundB.getX() + soundB.getWidth() / 4, soundB.getY() + soundB.getHeight() + 2, soundB.getWidth() / 2, 2);
                    }
                    if (slection == 3) {
                        g.fillRect(aboutB.getX() + aboutB.getWidth() / 4, aboutB.getY() + aboutB.getHeight() + 2, aboutB.getWidth() / 2, 2);
                    }
                }



            } else if (screen == helpScren) {
                g.drawImage(Dbg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(helpImage,
                        ScreenW / 2 - helpImage.getWidth() / 2,
                        ScreenH / 2 - helpImage.getHeight() / 2, g.TOP | g.LEFT);
                if (!CommanFunctions._isNokiaAsha501) {
                    backB.paint(g);
                }
            } else if (screen == aboutScrren) {
                g.drawImage(Dbg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(aboutImage,
                        ScreenW / 2 - aboutImage.getWidth() / 2,
                        ScreenH / 2 - aboutImage.getHeight() / 2, g.TOP | g.LEFT);
                if (!CommanFunctions._isNokiaAsha501) {
                    backB.paint(g);
                }
            }
        }
    }

    protected void keyPressed(int key) {
        // The first input at 13 only switches to the menu and is not forwarded. The key path ends
        // with isNonTuch 1, which turns on the underline; the pointer path leaves it at 0.
        if (screen == lodingScreen && isloding == 13) {
            screen = menuScreen;
            t.cancel();
            isNonTuch = 0;
            isloding = 14;
            t.cancel();
            isNonTuch = 1;
        } else {
            // Before isloding reaches 13, input only triggers a repaint.
            if (isloding == 14) {
                evnListener.keyPressed(key);
            }
        }
        repaint();
    }

    /**
     * The play button is sized from ScreenH and the other images from ScreenW. Sound sits centred,
     * help one fifth in from the left, and about one fifth in from the right, all on one row at
     * three quarters of the height. With ScreenW 240 and ScreenH 400, that row is y 300 and help
     * is at x 48. Exit and back share the bottom-right corner.
     */
    void LodeImage() {
        name = CommanFunctions.LodeNscale("/res/name.png", CommanFunctions.getPercentage(ScreenW, 240, 1),
                CommanFunctions.getPercentage(ScreenW, 162, 1));

        playB = new Sprite(CommanFunctions.LodeNscale("/res/play.png", CommanFunctions.getPercentage(ScreenH, 166, 2),
                CommanFunctions.getPercentage(ScreenH, 66, 2)));
        playB.setRefPixelPosition(ScreenW / 2 - playB.getWidth() / 2, name.getHeight());

        aboutB = new Sprite(CommanFunctions.LodeNscale("/res/about.png", CommanFunctions.getPercentage(ScreenW, 35, 1),
                CommanFunctions.getPercentage(ScreenW, 35, 1)));
        aboutB.setRefPixelPosition(ScreenW - ScreenW / 5 - aboutB.getWidth(), ScreenH / 2 + ScreenH / 4);

        soundB = new Sprite(CommanFunctions.LodeNscale("/res/sound.png",
                CommanFunctions.getPercentage(ScreenW, 35, 1),
                CommanFunctions.getPercentage(ScreenW, 35, 1)));
        soundB.setRefPixelPosition(ScreenW / 2 - soundB.getWidth() / 2, ScreenH / 2 + ScreenH / 4);

        soundOffB = new Sprite(CommanFunctions.LodeNscale("/res/no_sound.png",
                CommanFunctions.getPercentage(ScreenW, 35, 1),
                CommanFunctions.getPercentage(ScreenW, 35, 1)));
        soundOffB.setRefPixelPosition(ScreenW / 2 - soundOffB.getWidth() / 2, ScreenH / 2 + ScreenH / 4);

        helpB = new Sprite(CommanFunctions.LodeNscale("/res/help.png",
                CommanFunctions.getPercentage(ScreenW, 35, 1),
                CommanFunctions.getPercentage(ScreenW, 35, 1)));
        helpB.setRefPixelPosition(ScreenW / 5, ScreenH / 2 + ScreenH / 4);

        exitB = new Sprite(CommanFunctions.LodeNscale("/res/exit.png",
                CommanFunctions.getPercentage(ScreenW, 35, 1),
                CommanFunctions.getPercentage(ScreenW, 35, 1)));
        exitB.setRefPixelPosition(ScreenW - exitB.getWidth(), ScreenH - exitB.getHeight());

        backB = new Sprite(CommanFunctions.LodeNscale("/res/back.png",
                CommanFunctions.getPercentage(ScreenW, 35, 1),
                CommanFunctions.getPercentage(ScreenW, 35, 1)));
        backB.setRefPixelPosition(ScreenW - backB.getWidth(), ScreenH - backB.getHeight());

        Dbg = CommanFunctions.LodeNscale("/res/Dbg.png", ScreenW, ScreenH);
        // The same exact-240 check applies here: the help, about and loading images are given 0, 0
        // in that case.
        if (ScreenW <= 240 && ScreenW >= 240) {
            helpImage = CommanFunctions.LodeNscale("/res/helpImge.png", 0, 0);
            aboutImage = CommanFunctions.LodeNscale("/res/aboutIMage.png", 0, 0);
            loading = CommanFunctions.LodeNscale("/res/loding.png", 0, 0);

        } else {
            loading = CommanFunctions.LodeNscale("/res/loding.png",
                    CommanFunctions.getPercentage(ScreenW, 170, 1),
                    CommanFunctions.getPercentage(ScreenW, 88, 1));

            aboutImage = CommanFunctions.LodeNscale("/res/aboutIMage.png", CommanFunctions.getPercentage(ScreenW, 185, 1),
                    CommanFunctions.getPercentage(ScreenW, 138, 1));
            helpImage = CommanFunctions.LodeNscale("/res/helpImge.png", CommanFunctions.getPercentage(ScreenW, 231, 1),
                    CommanFunctions.getPercentage(ScreenW, 385, 1));

        }

    }

    protected void pointerPressed(int x, int y) {
        if (screen == lodingScreen && isloding == 13) {
            screen = menuScreen;
            t.cancel();
            isNonTuch = 0;
            isloding = 14;
            t.cancel();
        } else {
            if (isloding == 14) {
                evnListener.pointerPressed(x, y);
            }
        }
        repaint();
    }

    private void startTimer() {
        if (t == null) {
            // The null check keeps a single timer. It is cancelled when the loading screen gives
            // way to the menu.
            t = new Timer();
            t.schedule(new GameAnimation(this), 0, 30);
        }
    }

    public void commandAction(Command c, Displayable d) {

        // backCommand exists only when _isNokiaAsha501 is set. On a sub screen it is forwarded as
        // RIGHT_SOFT_KEY; on the main menu it ends the MIDlet.
        if (c == backCommand) {

            if (screen != menuScreen) {
                // forward as the soft key that leaves the current sub screen
                evnListener.keyPressed(evnListener.RIGHT_SOFT_KEY);
            } else {
                carMidlet.destroyApp(true);

            }

        }
        repaint();
    }

    /**
     * The task only requests repaints; the loading progression happens inside paint.
     */
    class GameAnimation extends TimerTask {

        public GameAnimation(MenuCanvas gameCanvas) {
            this.gameCanvas = gameCanvas;
        }
        MenuCanvas gameCanvas;

        public void run() {

            gameCanvas.repaint();
        }
    }
}
