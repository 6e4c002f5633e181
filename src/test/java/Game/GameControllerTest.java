/*
 * Drives a GameController built on the shared headless MIDlet. Paint is called by hand on an
 * off-screen 240x400 Graphics, so each step is one game tick. The tests then check scrolling,
 * steering, bullets, fuel, crashes, game over, pause and sound through its fields. Every test
 * starts from a running ride with isSonud at 1, the value the sound test treats as off.
 */
package Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import Menu.MenuCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.Test;

/** Steps a GameController that is not on screen, one paint at a time. */
public class GameControllerTest {

    GameMidlet midlet;
    GameController gc;
    Graphics g;

    @Before
    public void rideStarts() throws Exception {
        midlet = Host.start();
        MenuCanvas.isSonud = 1;
        gc = new GameController(midlet);
        // An image of the design's size supplies a Graphics, so paint needs no display.
        g = Image.createImage(240, 400).getGraphics();
        step(4);
        // loaded, and paused behind the overlay until OK
        assertEquals(gc.GameScreen, gc.Screen);
        assertEquals(gc.NotUpdat, gc.isUpdat);
        assertEquals(8, gc.speed);
        // -5, the OK code, lifts the pause.
        gc.keyPressed(-5);
        assertEquals(gc.Updat, gc.isUpdat);
    }

    void step(int paints) {
        for (int i = 0; i < paints; i++) {
            gc.paint(g);
        }
    }

    @Test
    public void roadScrollsAndCarsComeDown() {
        step(1);
        assertEquals(10, gc.y);
        Enemy_Car1 car = (Enemy_Car1) gc.enemyVecter.elementAt(0);
        int y = car.getY();
        step(1);
        // Enemy_Car1.dopaint adds gc.speed, 8, on each paint while isUpdat is Updat.
        assertEquals(y + 8, car.getY());
    }

    @Test
    public void steersWhileHeldAndStopsOnRelease() {
        int x = gc.player.playerx;
        // Holding left over two paints moves the player 16, 8 a paint, and release stops it.
        gc.keyPressed(-3);
        step(2);
        assertEquals(x - 16, gc.player.playerx);
        gc.keyReleased(-3);
        step(1);
        assertEquals(x - 16, gc.player.playerx);
        // a click held on the right half steers right
        gc.pointerPressed(200, 200);
        step(1);
        assertEquals(x, gc.player.playerx);
        gc.pointerReleased(200, 200);
        assertEquals(0, gc.onhold);
        assertEquals(0, gc.player.move);
    }

    @Test
    public void bulletBlastsCarAndItsCoinScoresOnce() {
        gc.enemyVecter.removeAllElements();
        // The car sits in the player's column, so a shot meets it; one OK press adds two bullets.
        Enemy_Car1 car = new Enemy_Car1(gc, gc.eImage[0], gc.player.playerx, 100);
        gc.enemyVecter.addElement(car);
        gc.keyPressed(-5);
        assertEquals(2, gc.BulletVecter.size());
        // Up to 30 paints, stopping at the first point scored.
        for (int i = 0; i < 30 && gc.Score == 0; i++) {
            step(1);
        }
        assertNotNull(car.Blastanimation);
        assertEquals(1, gc.Score);
        // Ten more paints must not score the same coin again, and by then the blasted car has left
        // the list.
        step(10);
        assertEquals(1, gc.Score);
        assertTrue(!gc.enemyVecter.contains(car));
    }

    @Test
    public void bulletOverTwoCarsBlastsOneAndKeepsTheOtherBullet() {
        gc.enemyVecter.removeAllElements();
        Enemy_Car1 car = new Enemy_Car1(gc, gc.eImage[0], 100, 100);
        gc.enemyVecter.addElement(car);
        gc.enemyVecter.addElement(new Enemy_Car1(gc, gc.eImage[0], 100, 100));
        // The bullet at 110,110 lies over both stacked cars; the one at 10,300 is far off. Only
        // the first car blasts, one coin appears, and the far bullet stays.
        gc.GenrateBulled(110, 110);
        gc.GenrateBulled(10, 300);
        step(1);
        assertNotNull(car.Blastanimation);
        assertEquals(1, gc.ConisVecter.size());
        assertEquals(1, gc.BulletVecter.size());
    }

    @Test
    public void fuelAddsHealthUpToFull() {
        // Fuel at the player adds 10, from 45 to 55, and a second fuel caps at 60 instead of
        // reaching 65.
        gc.Helth = 45;
        gc.GenratePower(gc.player.playerx, gc.player.playery);
        step(1);
        assertEquals(55, gc.Helth);
        gc.GenratePower(gc.player.playerx, gc.player.playery);
        step(1);
        assertEquals(60, gc.Helth);
    }

    @Test
    public void lastCrashEndsRideAfterBlastAndKeepsBest() {
        gc.enemyVecter.removeAllElements();
        gc.LifeConter = 1;
        gc.Score = 100;
        // A car on the player with one life left crashes on the next paint; the screen stays on
        // game until the blast ends within 20 paints, and best 100 is then stored under BestScore.
        gc.enemyVecter.addElement(new Enemy_Car1(gc, gc.eImage[0], gc.player.playerx, gc.player.playery));
        step(1);
        assertEquals(0, gc.LifeConter);
        assertEquals(gc.GameScreen, gc.Screen);
        step(20);
        assertEquals(gc.GameOverScreen, gc.Screen);
        assertEquals(100, gc.BestScore);
        assertEquals("100", Configuration.Get("BestScore"));
        // replay starts a new ride
        gc.keyPressed(-5);
        assertEquals(gc.GameScreen, gc.Screen);
        assertEquals(gc.Updat, gc.isUpdat);
        assertEquals(0, gc.Score);
        assertEquals(3, gc.LifeConter);
    }

    @Test
    public void secondCrashDuringLastBlastStillEndsRide() {
        gc.enemyVecter.removeAllElements();
        gc.LifeConter = 1;
        gc.enemyVecter.addElement(new Enemy_Car1(gc, gc.eImage[0], gc.player.playerx, gc.player.playery));
        step(1);
        // A second hit during the last blast must not stop the ride from ending.
        gc.enemyVecter.addElement(new Enemy_Car1(gc, gc.eImage[0], gc.player.playerx, gc.player.playery));
        step(20);
        assertEquals(gc.GameOverScreen, gc.Screen);
    }

    @Test
    public void healthDrainsToGameOverAndF2GoesToMenu() throws Exception {
        // Health 32 runs out within 30 paints with no crash, and -7 from game over leads to the
        // menu.
        gc.Helth = 32;
        step(30);
        assertEquals(gc.GameOverScreen, gc.Screen);
        gc.keyPressed(-7);
        Host.assertShown(MenuCanvas.class);
    }

    @Test
    public void pausesAndLeavesForMenu() throws Exception {
        // A tap one pixel inside the pause button stops updates, so the road offset y holds; the
        // first -7 pauses and the second leaves.
        gc.pointerPressed(gc.pauseB.getX() + 1, gc.pauseB.getY() + 1);
        assertEquals(gc.NotUpdat, gc.isUpdat);
        int y = gc.y;
        step(1);
        assertEquals(y, gc.y);
        gc.pointerPressed(gc.playB.getX() + 1, gc.playB.getY() + 1);
        assertEquals(gc.Updat, gc.isUpdat);
        gc.keyPressed(-7);
        assertEquals(gc.NotUpdat, gc.isUpdat);
        gc.keyPressed(-7);
        Host.assertShown(MenuCanvas.class);
    }

    @Test
    public void soundsFollowTheRideAndTheSetting() throws Exception {
        // isSonud 0 turns sound on; -7 then -5 pauses and resumes, so the music starts.
        MenuCanvas.isSonud = 0;
        gc.keyPressed(-7);
        gc.keyPressed(-5);
        assertEquals(Player.STARTED, gc.bgSound.sound.getState());
        // each shot plays again once the last one has ended
        gc.keyPressed(-5);
        assertEquals(Player.STARTED, gc.BuletSound.sound.getState());
        // The waits assume the shot ends within one second, leaving it PREFETCHED so the next shot
        // starts it again.
        Thread.sleep(1000);
        assertEquals(Player.PREFETCHED, gc.BuletSound.sound.getState());
        gc.keyPressed(-5);
        assertEquals(Player.STARTED, gc.BuletSound.sound.getState());
        // the music loops past its end, and stops on pause
        Thread.sleep(3000);
        assertEquals(Player.STARTED, gc.bgSound.sound.getState());
        gc.keyPressed(-7);
        assertEquals(Player.PREFETCHED, gc.bgSound.sound.getState());
        // with sound off, none plays
        MenuCanvas.isSonud = 1;
        Thread.sleep(1000);
        gc.keyPressed(-5);
        gc.keyPressed(-5);
        assertEquals(Player.PREFETCHED, gc.BuletSound.sound.getState());
        assertEquals(Player.PREFETCHED, gc.bgSound.sound.getState());
    }
}
