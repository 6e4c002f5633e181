/*
 * Keeps the car's position and steering state and draws the car on each paint. The constructor
 * cuts carimage and carCimage into five equal-width frames and places the car just above the
 * meter. moveLeft and moveRiht shift the car by gm.speed within a horizontal band, and moveStop
 * hands frame control back to the SprieAnimation. dopaint copies the car's frame onto Csprite so
 * the two stay in step, though only Car_Sprite is painted here.
 */
package Game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Player {

    GameController gm;
    int playerx;
    int playery;
    javax.microedition.lcdui.game.Sprite Car_Sprite;
    javax.microedition.lcdui.game.Sprite Csprite;

    SprieAnimation sprieAnimation;
    int move = 0;
    int moveingSpped = 4;

    public Player(GameController gm) {
        this.gm = gm;
        Car_Sprite = new Sprite(gm.carimage, gm.carimage.getWidth() / 5, gm.carimage.getHeight());
        // The car starts at 40% of the screen width, so a 240-wide screen gives x 96.
        playerx = GameController.ScreenW * 40 / 100;
        playery = gm.getHeight() - (gm.meter.getHeight() + gm.carimage.getHeight());
        sprieAnimation = new SprieAnimation(Car_Sprite);
        Car_Sprite.setFrame(2);
        sprieAnimation.setSnE_Fram(1, 3, 6);
        Csprite = new Sprite(gm.carCimage, gm.carCimage.getWidth() / 5, gm.carCimage.getHeight());
        Csprite.setFrame(2);
    }

    public void dopaint(Graphics g) {
       
        Car_Sprite.setPosition(playerx, playery);
        Csprite.setPosition(playerx, playery);
        Csprite.setFrame(Car_Sprite.getFrame());
        Car_Sprite.paint(g);

        // The idle animation runs only while gm.isUpdat is Updat and no steer is active.
        if (gm.isUpdat == gm.Updat && move == 0) {
            sprieAnimation.setRepet(1, 3);
            sprieAnimation.animate();

        }

    }

    void moveLeft() {
        // The left bound is x 40. Below it, onhold is cleared and the car stops.
        if (playerx >= 40) {
            // move becomes 1 after the first step, so the turn frame is set only once per steer.
            if (move == 0) {
                Car_Sprite.setFrame(4);
            }
            playerx -= gm.speed;
            move = 1;
        } else {
            gm.onhold = 0;
            moveStop();
        }



    }

    void moveRiht() {
        // The right bound is 70% of ScreenW, which is 168 on a 240-wide screen.
        if (playerx < GameController.ScreenW * 70 / 100) {
            if (move == 0) {
                Car_Sprite.setFrame(0);
            }
            playerx += gm.speed;
            move = 1;
        } else {
            gm.onhold = 0;
            moveStop();
        }
    }

    void moveStop() {
        move = 0;
        sprieAnimation.OneRepet = 1;
        sprieAnimation.setSnE_Fram(1, 3, 6);
    }
}
