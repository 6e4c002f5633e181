/*
 * Runs a scrolling road game on one full-screen canvas, driven by a timer that asks for a repaint
 * every 30 ms. Each paint first shows a loading splash, loads and scales every asset on the second
 * loading frame, and from then on draws the road, enemies, power-ups, bullets, coins, the player
 * and the HUD, then advances one game step. The four Vectors hold the live objects; the spawn,
 * collision and draw methods share them, adding and removing elements as objects spawn, get hit or
 * leave the screen. Health drains over time and lives drop on crashes, and either one ends the
 * run, which stores the best score in Configuration.
 */
package Game;

import Menu.MenuCanvas;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameController extends Canvas implements CommandListener {


    /**
     * Captured once in the constructor after full-screen mode is set, so every layout value below
     * is based on the full display size.
     */
    static int ScreenH, ScreenW;
    protected GameMidlet carMidlet;
    /**
     * Counts paints: it reaches 2 on the loading screen, which triggers loading, then rises to 4
     * and stays there; key and pointer presses are ignored until it is 4.
     */
    protected int isloding;
    //Screen level
    protected Image Dbg, bg, GameOverimage, meter;
    protected javax.microedition.lcdui.game.Sprite replayB, playB, pauseB, HomeB;
    protected final int NotUpdat = 1, Updat = 0;
    /**
     * isUpdat starts as NotUpdat, so the first game screen shows the paused overlay with the play
     * button rather than a running game.
     */
    protected int isUpdat = NotUpdat, BestScore, Score = 0, Screen = 0;
    protected final int LodingScreen = 0, GameScreen = 1, GameOverScreen = 3;

    //Text writer
    protected TextWriter textW;
    //SoundHandler
    protected SoundHandler bgSound, CoinSound, BuletSound;
    private Command backCommand;
    private EventListener eventListener;

    private Timer timer;
    protected int speed, speedConter;
    protected Image carimage, carCimage, PowerIMage, coinTAniImage, carBimage, pitrol, bullet, coinIMage, life, oneText;
    Sprite HelthBar, HelthBar2, arrowRight, arrowLeft, Arrowbullet;
    Player player;
    Vector enemyVecter, PowerVecter, BulletVecter, ConisVecter;

    //enemy car images
    Image[] eImage = new Image[4];

    /**
     * Helth runs from 60 (full) downward, and the run ends once it reaches 31; the _Wp values are
     * screen-scaled x bounds used when placing enemies.
     */
    int Helth = 60, _Wp170, _Wp37, _Wp50, _Wp160;
    int LifeConter = 3, y = 0, g_c = 1, HelthConter, onhold;

    public GameController(GameMidlet cm) {
        carMidlet = cm;
        setFullScreenMode(true);
        ScreenW = getWidth();
        ScreenH = getHeight();
        // The timer starts before any asset exists; paint copes with this by staying on the
        // loading screen until LodeImage has run.
        startTimer();
    }

    protected void paint(Graphics g) {
        // Images drawn here come from the menu canvas, because this canvas has not loaded its own
        // yet.
        if (Screen == LodingScreen) {
            g.drawImage(carMidlet.menuCanvas.Splase, 0, 0, 0);
            g.drawImage(carMidlet.menuCanvas.Dbg, 0, 0, 0);
            g.drawImage(carMidlet.menuCanvas.loading, ScreenW / 2 - carMidlet.menuCanvas.loading.getWidth() / 2,
                    ScreenH / 2 - carMidlet.menuCanvas.loading.getHeight() / 2, 0);
            isloding++;
            if (isloding == 2) {
                // Loading happens on the second loading paint, so the splash has already been
                // shown once before this blocking load starts.
                LodeImage();
                Screen = GameScreen;
            }
        } else {
            // Not only the game screen lands here: the game-over screen does too, so the frozen
            // game stays visible under its overlay while upDate does nothing.
            if (isloding < 4) {
                isloding++;
            }
            g.drawImage(bg, 0, y, 0);
            // Two copies of the background, one directly above the other, fill the screen for any
            // y between 0 and the image height, so the road scrolls with no gap.
            g.drawImage(bg, 0, y - bg.getHeight(), 0);

            DrawEnmey(g);
            DrawPower(g);
            DrawBulled(g);
            DrawCoine(g);

            player.dopaint(g);

            // Each unit of Helth above 30 draws one segment, from the right end of the bar
            // leftward. With Helth 45, i runs from 30 to 44, drawing 15 segments using frames 30
            // to 44, which lie in the sprite's second row.
            int seg = 0;
            for (int i = 30; i < Helth; i++) {
                HelthBar2.setFrame(i);
                int x = HelthBar.getX() + HelthBar2.getWidth() * 29;
                HelthBar2.setPosition(x - (HelthBar2.getWidth() * seg), HelthBar.getHeight());
                HelthBar2.paint(g);
                seg++;
            }
            // The bar frame is drawn after the segments so it sits on top of them.
            HelthBar.paint(g);
            g.drawImage(meter, ScreenW / 2 - meter.getWidth() / 2, ScreenH - meter.getHeight(), 0);

            g.drawImage(pitrol, 5, 40, 0);
            int Ly = ScreenH / 3;
            // One life icon per remaining life, stacked downward from a third of the way down the
            // screen, stepped by the icon's width because the icon is square.
            for (int i = 1; i <= LifeConter; i++) {
                g.drawImage(life, ScreenW - life.getWidth(), Ly, 0);
                Ly += life.getWidth();
            }
            arrowLeft.paint(g);
            arrowRight.paint(g);
            Arrowbullet.paint(g);
            // Game logic runs here, once per paint, so it moves at the repaint rate.
            upDate();
        }
        if (Screen == GameScreen) {

            if (isUpdat == Updat) {
                pauseB.paint(g);
            } else {
                g.drawImage(Dbg, 0, 0, 0);
                playB.paint(g);
                HomeB.paint(g);
            }
            // The score is painted on both the running and the paused game screens.
            textW.paint(g, 2, "" + Score, ScreenW - ScreenW / 4, HelthBar.getY() + HelthBar.getHeight(), 5, 1);

        } else if (Screen == GameOverScreen) {
            //Game Over pannal
            g.drawImage(Dbg, 0, 0, 0);
            g.drawImage(GameOverimage, 0, 0, 0);
            g.setColor(249, 193, 14);
            g.fillRect(ScreenW / 2 - ScreenW / 5, GameOverimage.getHeight(), ScreenW / 2 + ScreenW / 5, ScreenW / 9);
            replayB.paint(g);
            HomeB.paint(g);
            textW.paint(g, 2, "BEST:" + BestScore, ScreenW - ScreenW / 18, GameOverimage.getHeight() + textW.ImgH / 4,
                    4, 1);
            textW.paint(g, 2, "SCORE:" + Score, ScreenW - ScreenW / 15, GameOverimage.getHeight() + textW.ImgH * 3 / 2,
                    4, 1);
        }


    }

    /**
     * Allows at most 6 enemies, because enemyVecter is created with capacity 6 and an element is
     * only added while size is below capacity. A new car is only spawned once the last one has
     * moved down past a quarter screen above the top, so cars come in at intervals.
     */
    void GenrateEnmeny() {

        if (enemyVecter.size() == 0) {
            enemyVecter.addElement(new Enemy_Car1(this, eImage[0], CommanFunctions.randam(_Wp37, _Wp170), -(eImage[0].getHeight())));
        } else if (enemyVecter.size() < enemyVecter.capacity()) {
            Enemy_Car1 enemy_Car1 = (Enemy_Car1) enemyVecter.lastElement();

            if (enemy_Car1.getY() > -ScreenH / 4) {
                int i = CommanFunctions.randam(0, eImage.length);
                // Places the new car 2 to 5 car heights above the last one. With the last car at y
                // = -50 and a height of 40, y falls between -250 and -130; the clamp below only
                // keeps the car fully off screen.
                int y = CommanFunctions.randam(enemy_Car1.getY() - eImage[i].getHeight() * 5, enemy_Car1.getY() - eImage[i].getHeight() * 2);
                if (y > -eImage[i].getHeight()) {
                    y = -eImage[i].getHeight();
                }
                enemyVecter.addElement(new Enemy_Car1(this, eImage[i], CommanFunctions.randam(_Wp37, _Wp170), y));

                // Low health (below 38) forces a companion spawn next to the new car, and forces
                // that companion to be a power-up rather than a second enemy.
                if (CommanFunctions.randam(0, 2) == 1 || Helth < 38) {
                    enemy_Car1 = (Enemy_Car1) enemyVecter.lastElement();
                    int x = 0;
                    int enemyX = enemy_Car1.spriteimage.getX();
                    if (enemyX < ScreenW / 2) {
                        x = CommanFunctions.randam(enemyX + eImage[i].getWidth() * 2, enemyX + eImage[i].getWidth() * 4);
                        // These clamps are fixed pixel values, unlike the scaled _Wp bounds used
                        // for the main car's x.
                        if (x > 175) {
                            x = 175;
                        }
                    } else {
                        x = CommanFunctions.randam(enemyX - eImage[i].getWidth() * 4, enemyX - eImage[i].getWidth() * 2);
                        if (x < 37) {
                            x = 37;
                        }
                    }
                    y = enemy_Car1.spriteimage.getY();
                    if (CommanFunctions.randam(0, 2) == 0 || Helth < 38) {
                        GenratePower(x, y);
                    } else if (enemyVecter.size() < enemyVecter.capacity()) {
                        enemyVecter.addElement(new Enemy_Car1(this, eImage[i], x, y));
                    }
                }
            }
        }
    }

    void GenratePower(int x, int y) {
        PowerVecter.addElement(new Power(this, PowerIMage, x, y));
    }

    void GenrateCoine(int x, int y) {
        ConisVecter.addElement(new Coin(this, coinIMage, x, y));
    }

    /**
     * Paints every coin before pruning, so an object that has just crossed the bottom edge is
     * still drawn this frame.
     */
    void DrawCoine(Graphics g) {
        Coin coin;
        for (int i = 0; i < ConisVecter.size(); i++) {
            coin = (Coin) ConisVecter.elementAt(i);
            coin.dopaint(g);
        }
        for (int i = 0; i < ConisVecter.size(); i++) {
            coin = (Coin) ConisVecter.elementAt(i);
            if (coin.spriteimage.getY() >= ScreenH) {
                ConisVecter.removeElementAt(i);
            }
        }
    }

    void CoineCollition() {
        Coin coin;
        for (int i = 0; i < ConisVecter.size(); i++) {
            coin = (Coin) ConisVecter.elementAt(i);
            // A coin only scores when it has no animation yet, so touching the same coin again on
            // later frames adds nothing. Once its animation has moved it past the right edge, it
            // is removed.
            if (coin.CoineTanimation == null && coin.spriteimage.collidesWith(player.Car_Sprite, true)) {
                coin.genrateAni();
                Score++;
                if (MenuCanvas.isSonud == 0) {
                    CoinSound.playSound(1);
                }
            } else if (coin.CoineTanimation != null && coin.xcord > getWidth()) {
                ConisVecter.removeElementAt(i);
            }
        }
    }

    void GenrateBulled(int x, int y) {
        BulletVecter.addElement(new Bullet(this, x, y));
    }

    /**
     * Bullets are pruned by their own isdestroy flag instead of by screen position.
     */
    void DrawBulled(Graphics g) {
        Bullet bullet;
        for (int i = 0; i < BulletVecter.size(); i++) {
            bullet = (Bullet) BulletVecter.elementAt(i);
            bullet.dopaint(g);
        }
        for (int i = 0; i < BulletVecter.size(); i++) {
            bullet = (Bullet) BulletVecter.elementAt(i);
            if (bullet.isdestroy == 1) {
                BulletVecter.removeElementAt(i);
            }
        }
    }

    void DrawEnmey(Graphics g) {
        Enemy_Car1 enemy_Car1;
        for (int i = 0; i < enemyVecter.size(); i++) {
            enemy_Car1 = (Enemy_Car1) enemyVecter.elementAt(i);
            enemy_Car1.dopaint(g);
        }
        for (int i = 0; i < enemyVecter.size(); i++) {
            enemy_Car1 = (Enemy_Car1) enemyVecter.elementAt(i);
            if (enemy_Car1.spriteimage.getY() >= ScreenH) {
                enemyVecter.removeElementAt(i);
            }
        }

    }

    void DrawPower(Graphics g) {
        Power power;
        for (int i = 0; i < PowerVecter.size(); i++) {
            power = (Power) PowerVecter.elementAt(i);
            power.dopaint(g);
        }
        for (int i = 0; i < PowerVecter.size(); i++) {
            power = (Power) PowerVecter.elementAt(i);
            if (power.spriteimage.getY() >= ScreenH) {
                PowerVecter.removeElementAt(i);
            }
        }
    }

    void EnmeyCollition() {
        Enemy_Car1 enemy_Car1;
        for (int i = 0; i < enemyVecter.size(); i++) {
            enemy_Car1 = (Enemy_Car1) enemyVecter.elementAt(i);
            // Crashes test against player.Csprite, while coins and power-ups test against
            // player.Car_Sprite. Starting the blast animation stops the same car from costing a
            // second life.
            if (enemy_Car1.Blastanimation == null && enemy_Car1.spriteimage.collidesWith(player.Csprite, true)) {
                enemy_Car1.genrateAni();
                LifeConter--;
                carMidlet.display.vibrate(150);
            } else if (enemy_Car1.Blastanimation != null && enemy_Car1.Blastanimation.OneRepet == 1) {
                // A crashed car is removed only after its blast animation has played once, and
                // only then is the life count checked, so game over waits for the explosion to
                // finish.
                enemyVecter.removeElementAt(i);
                if (LifeConter <= 0) {
                    GameOver();
                }
            }

        }
    }

    void PowerCollition() {
        Power power;
        for (int i = 0; i < PowerVecter.size(); i++) {
            power = (Power) PowerVecter.elementAt(i);
            if (power.CoineTanimation == null && power.spriteimage.collidesWith(player.Car_Sprite, true)) {
                power.genrateAni();
                if (MenuCanvas.isSonud == 0) {
                    CoinSound.playSound(1);
                }
                // Power-ups restore 10 health up to the cap: 55 becomes 65 and is clamped to 60.
                Helth += 10;
                if (Helth > 60) {
                    Helth = 60;
                }
            } else if (power.CoineTanimation != null && power.xcord > getWidth()) {
                PowerVecter.removeElementAt(i);
            }

        }
    }

    void BulletCollition() {
        Bullet bullet;
        Enemy_Car1 enemy_Car1;
        for (int i = 0; i < BulletVecter.size(); i++) {
            bullet = (Bullet) BulletVecter.elementAt(i);
            for (int j = 0; j < enemyVecter.size(); j++) {
                enemy_Car1 = (Enemy_Car1) enemyVecter.elementAt(j);
                // Only intact cars can be hit. A hit drops a coin where the car was, removes the
                // bullet and starts the blast; the break then moves on to the next bullet, which
                // now sits at index i.
                if (enemy_Car1.Blastanimation == null && bullet.sprite.collidesWith(enemy_Car1.spriteimage, true)) {
                    GenrateCoine(enemy_Car1.spriteimage.getX(), enemy_Car1.spriteimage.getY());
                    BulletVecter.removeElementAt(i);
                    enemy_Car1.genrateAni();
                    break;
                } else if (enemy_Car1.Blastanimation != null && enemy_Car1.Blastanimation.OneRepet == 1) {
                    // Removes cars whose blast has finished, whether that blast came from a bullet
                    // or from a crash.
                    enemyVecter.removeElementAt(j);
                }
            }

        }
    }

    /**
     * Does nothing while paused or after game over. Otherwise it scrolls the road by a quarter
     * more than speed, so speed 8 moves it 10 pixels a frame, and wraps y at the background
     * height.
     */
    void upDate() {
        if (isUpdat == Updat) {
            y += speed + speed / 4;
            if (y >= bg.getHeight()) {
                y = 0;
            }


            // Spawning happens before the collision checks, and held movement is applied before
            // the crash check, so a crash is judged at the player's new position.
            GenrateEnmeny();
            PowerCollition();
            onholdPress();
            EnmeyCollition();
            CoineCollition();
            BulletCollition();
            // speed up gradually, up to a cap
            speedConter++;
            // Every 700 frames speed rises by one while it is below the cap. Once the cap is
            // reached speedConter is no longer reset, keeps counting past 700 and never triggers
            // again.
            if (speedConter == 700) {
                if (speed < CommanFunctions.getPercentage(ScreenH, 10, 2)) {
                    speed++;
                    speedConter = 0;
                }
            }
            HelthConter++;
            // Every 30 frames costs one point of health. From 60, the 29 drops to 31 end the run
            // after 870 frames, about 26 seconds at 30 ms per frame.
            if (HelthConter == 30) {
                Helth--;
                HelthConter = 0;
                if (Helth <= 31) {
                    GameOver();
                }
            }
        }

    }

    /**
     * onhold selects a continuous move each frame: 1 moves left, 2 moves right, and any other
     * value (Restat sets 0) holds still.
     */
    public void onholdPress() {
        if (onhold == 1) {
            player.moveLeft();
        }
        if (onhold == 2) {
            player.moveRiht();
        }
    }

    public void GameOver() {
        Screen = GameOverScreen;
        isUpdat = NotUpdat;
        // The stored best score is a string. LodeImage seeds it with "0" when empty, so parseInt
        // has a number to read here.
        if (Integer.parseInt(Configuration.Get("BestScore")) < Score) {
            Configuration.Set("BestScore", "" + Score);
        }
        BestScore = Integer.parseInt(Configuration.Get("BestScore"));
        // Sound calls throughout are made only when MenuCanvas.isSonud is 0.
        if (MenuCanvas.isSonud == 0) {
            bgSound.stopSound();
        }

    }


    protected void pointerPressed(int x, int y) {
        if (isloding == 4) {
            eventListener.pointerPressed(x, y);
        }
    }

    protected void keyPressed(int keyCode) {
        if (isloding == 4) {
            eventListener.keyPressed(keyCode);
        }
    }

    /**
     * Releases are passed on as soon as the listener exists, even during the first frames when
     * presses are still ignored, so a release can arrive without a matching press.
     */
    protected void pointerReleased(int x, int y) {
        if (eventListener != null) {
            eventListener.pointerReleased(x, y);
        }
    }

    protected void keyReleased(int keyCode) {
        if (eventListener != null) {
            eventListener.keyReleased(keyCode);
        }
    }

//**********************************************************************************************************************************
    //lodeing images

    void LodeImage() {
        // Sizes are given as percentages of the screen width (mode 1) or height (mode 2) through
        // getPercentage, so the layout follows the device resolution.
        bg = CommanFunctions.LodeNscale("/res/bg.png", ScreenW, ScreenH);
        meter = CommanFunctions.LodeNscale("/res/meter.png", CommanFunctions.getPercentage(ScreenH, 240, 2), CommanFunctions.getPercentage(ScreenH, 65, 2));
        pitrol = CommanFunctions.LodeNscale("/res/pitrol.png", CommanFunctions.getPercentage(ScreenH, 45, 2), CommanFunctions.getPercentage(ScreenH, 45, 2));
        bullet = CommanFunctions.LodeNscale("/res/bullet.png", CommanFunctions.getPercentage(ScreenH, 5, 2), CommanFunctions.getPercentage(ScreenH, 12, 2));
        life = CommanFunctions.LodeNscale("/res/life.png", CommanFunctions.getPercentage(ScreenH, 38, 2), CommanFunctions.getPercentage(ScreenH, 38, 2));
        oneText = CommanFunctions.LodeNscale("/res/1Text.png", CommanFunctions.getPercentage(ScreenH, 36, 2), CommanFunctions.getPercentage(ScreenH, 32, 2));
        // Sprite sheets are scaled to the frame size times the frame count: the coin and bike
        // strips have 5 frames, the coin animation 4 and the blast a 3 by 2 grid.
        coinIMage = CommanFunctions.LodeNscale("/res/coin.png", CommanFunctions.getPercentage(ScreenW, 25, 1) * 5, CommanFunctions.getPercentage(ScreenW, 27, 1));
        Dbg = CommanFunctions.LodeNscale("/res/Dbg.png", ScreenW, ScreenH);
        GameOverimage = CommanFunctions.LodeNscale("/res/GameOver.png", CommanFunctions.getPercentage(ScreenW, 240, 1), CommanFunctions.getPercentage(ScreenW, 162, 1));

        replayB = new Sprite(CommanFunctions.LodeNscale("/res/replay.png", CommanFunctions.getPercentage(ScreenH, 166, 2), CommanFunctions.getPercentage(ScreenH, 66, 2)));
        replayB.setRefPixelPosition(ScreenW / 2 - replayB.getWidth() / 2, ScreenH / 2 + replayB.getHeight());

        playB = new Sprite(CommanFunctions.LodeNscale("/res/play.png", CommanFunctions.getPercentage(ScreenH, 166, 2), CommanFunctions.getPercentage(ScreenH, 66, 2)));
        playB.setRefPixelPosition(ScreenW / 2 - playB.getWidth() / 2, ScreenH / 2 - playB.getHeight() / 2);

        HomeB = new Sprite(CommanFunctions.LodeNscale("/res/Home.png", CommanFunctions.getPercentage(ScreenW, 35, 1), CommanFunctions.getPercentage(ScreenW, 35, 1)));
        HomeB.setRefPixelPosition(ScreenW - HomeB.getWidth(), ScreenH - HomeB.getHeight());

        pauseB = new Sprite(CommanFunctions.LodeNscale("/res/pauseImage.png", CommanFunctions.getPercentage(ScreenW, 15, 1), CommanFunctions.getPercentage(ScreenW, 15, 1)));
        // When isNonTuch is 0 the pause button sits near the top right, otherwise near the bottom
        // right.
        if (MenuCanvas.isNonTuch == 0) {
            pauseB.setRefPixelPosition(ScreenW - pauseB.getWidth() * 2, pauseB.getHeight() / 2);
        } else {
            pauseB.setRefPixelPosition(ScreenW - pauseB.getWidth() * 2, ScreenH - pauseB.getHeight() * 2);
        }

        if (CommanFunctions._isNokiaAsha501) {
            backCommand = new Command("BACK", Command.BACK, 1);
            addCommand(backCommand);
            setCommandListener(this);
        }

        if ("".equals(Configuration.Get("BestScore"))) {
            Configuration.Set("BestScore", "0");
        }
        CoinSound = new SoundHandler(carMidlet);
        CoinSound.loadSound("/res/conisSound.wav", 1);

        BuletSound = new SoundHandler(carMidlet);
        BuletSound.loadSound("/res/bulletSound.wav", 1);

        // Unlike the two effect sounds, the background sound is built with null rather than the
        // midlet.
        bgSound = new SoundHandler(null);
        bgSound.loadSound("/res/bgSund.wav", 1);

        textW = new TextWriter(20, 20);


        //event
        eventListener = new EventListener(this);

        // Starting speed is derived from the screen height, and Restat resets it with the same
        // formula.
        speed = CommanFunctions.getPercentage(ScreenH, 8, 2);
        for (int i = 0; i < eImage.length; i++) {
            // Enemy cars are first loaded at their natural size, then scaled using their own pixel
            // width and height as the percentage input, which keeps each car's proportions
            // relative to the screen.
            eImage[i] = CommanFunctions.LodeNscale("/res/car/" + i + ".png", 0, 0);
            eImage[i] = CommanFunctions.LodeNscale(eImage[i], CommanFunctions.getPercentage(ScreenW, eImage[i].getWidth(), 1), CommanFunctions.getPercentage(ScreenW, eImage[i].getHeight(), 1));
        }
        carimage = CommanFunctions.LodeNscale("/res/bike.png", CommanFunctions.getPercentage(ScreenW, 50, 1) * 5, CommanFunctions.getPercentage(ScreenW, 70, 1));
        carCimage = CommanFunctions.LodeNscale("/res/bike1.png", CommanFunctions.getPercentage(ScreenW, 50, 1) * 5, CommanFunctions.getPercentage(ScreenW, 70, 1));
        carBimage = CommanFunctions.LodeNscale("/res/blast.png", CommanFunctions.getPercentage(ScreenW, 80, 1) * 3, CommanFunctions.getPercentage(ScreenW, 80, 1) * 2);
        PowerIMage = CommanFunctions.LodeNscale("/res/power.png", CommanFunctions.getPercentage(ScreenW, 40, 1), CommanFunctions.getPercentage(ScreenW, 40, 1));
        coinTAniImage = CommanFunctions.LodeNscale("/res/coinAni.png", CommanFunctions.getPercentage(ScreenW, 56, 1) * 4, CommanFunctions.getPercentage(ScreenW, 56, 1));
        //helthbar
        Image image = CommanFunctions.LodeNscale("/res/helthBar.png", CommanFunctions.getPercentage(ScreenW, 8, 1) * 30, CommanFunctions.getPercentage(ScreenW, 23, 1) * 2);
        // The health-bar image holds two rows: HelthBar shows the whole top row as one frame,
        // while HelthBar2 slices the image into 30 columns per row, giving the segment frames
        // drawn in paint.
        HelthBar = new Sprite(image, image.getWidth(), image.getHeight() / 2);
        HelthBar.setPosition(ScreenW / 2 - image.getWidth() / 2, image.getHeight() / 2);
        HelthBar2 = new Sprite(image, image.getWidth() / 30, image.getHeight() / 2);

        player = new Player(this);
        // Capacity 6 here is the enemy limit checked in GenrateEnmeny.
        enemyVecter = new Vector(6);
        PowerVecter = new Vector();
        BulletVecter = new Vector();
        ConisVecter = new Vector();

        //Arrows
        image = CommanFunctions.LodeNscale("/res/arrow.png", CommanFunctions.getPercentage(ScreenW, 66, 1) * 3, CommanFunctions.getPercentage(ScreenW, 66, 1));
        // All three controls share one three-frame arrow strip: arrowRight uses frame 2 at the
        // left edge, arrowLeft uses frame 1 at the right edge, and Arrowbullet uses frame 0 at
        // bottom centre.
        arrowRight = new Sprite(image, image.getWidth() / 3, image.getHeight());
        arrowRight.setPosition(0, ScreenH - image.getHeight() * 2);
        arrowRight.setFrame(2);

        arrowLeft = new Sprite(image, image.getWidth() / 3, image.getHeight());
        arrowLeft.setPosition(ScreenW - image.getWidth() / 3, ScreenH - image.getHeight() * 2);
        arrowLeft.setFrame(1);

        //bullet sprite
        Arrowbullet = new Sprite(image, image.getWidth() / 3, image.getHeight());
        Arrowbullet.setPosition(ScreenW / 2 - image.getWidth() / 6, ScreenH - image.getHeight());
        Arrowbullet.setFrame(0);
        //for enemy .......................
        _Wp170 = CommanFunctions.getPercentage(ScreenW, 170, 1);
        _Wp160 = CommanFunctions.getPercentage(ScreenW, 160, 1);
        _Wp37 = CommanFunctions.getPercentage(ScreenW, 37, 1);
        _Wp50 = CommanFunctions.getPercentage(ScreenW, 50, 1);
    }

    /**
     * Resets the run state and empties all four object lists but keeps loaded assets, isloding and
     * the scroll offset y, so it must only be called after LodeImage.
     */
    void Restat() {
        Screen = GameScreen;
        isUpdat = Updat;
        onhold = 0;
        Score = 0;
        PowerVecter.removeAllElements();
        enemyVecter.removeAllElements();
        BulletVecter.removeAllElements();
        ConisVecter.removeAllElements();
        g_c = 0;
        speedConter = 0;
        HelthConter = 0;
        Helth = 60;
        LifeConter = 3;
        speed = CommanFunctions.getPercentage(ScreenH, 8, 2);
    }

    public void increaseSpeed() {
        if (Score == 5 || Score == 15 || Score == 25 || Score == 40 || Score == 60) {
        }
    }

    /**
     * The null check stops a second timer from being started. The task only requests a repaint, so
     * all game logic still runs in paint on the UI thread.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(
                    new GameAnimation(this),
                    0,
                    30);
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == backCommand) {
            // The BACK command is added only when _isNokiaAsha501 is set. It is passed on as the
            // right soft key through the same listener path as a real key press.
            eventListener.keyPressed(eventListener.RIGHT_SOFT_KEY);
            // After the BACK key is passed on, the background sound is also stopped.
            if (MenuCanvas.isSonud == 0) {
                bgSound.stopSound();
            }
        }

    }

    /**
     * Runs on the Timer's thread and only calls repaint, leaving drawing and game logic to paint.
     */
    static class GameAnimation extends TimerTask {

        GameController gameController;

        public GameAnimation(GameController target) {
            gameController = target;
        }

        public void run() {
            gameController.repaint();
        }
    }
}
