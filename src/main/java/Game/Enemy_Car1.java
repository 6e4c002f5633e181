package Game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * An oncoming car that falls by gc.speed on each paint while gc.isUpdat is Updat; after
 * genrateAni it stops, and its blast is painted in its place instead, once.
 */
public class Enemy_Car1 {

    public int xcord;
    public int ycord;
    public Sprite spriteimage;
    SprieAnimation Blastanimation;
    public GameController gc;

    public Enemy_Car1(GameController gc, Image image, int x, int y) {
        this.gc = gc;
        this.xcord = x;
        this.ycord = y;
        spriteimage = new Sprite(image, image.getWidth(), image.getHeight());
        spriteimage.setPosition(xcord, ycord);
    }

    public void dopaint(Graphics g) {
        if (Blastanimation != null) {
            if (Blastanimation.OneRepet == 0) {
                Blastanimation.sprite.paint(g);
                Blastanimation.animate();
            }
        } else {
            if (gc.isUpdat == gc.Updat) {
                ycord += gc.speed;
                spriteimage.setPosition(xcord, ycord);
            }
            spriteimage.paint(g);
        }
    }

    void genrateAni() {
        // The blast image holds 3 x 2 frames, all six played once, centred over the car.
        Blastanimation = new SprieAnimation(gc.carBimage, xcord + spriteimage.getWidth() / 2 - gc.carBimage.getWidth() / 6,
                ycord + spriteimage.getHeight() / 2 - gc.carBimage.getHeight() / 4, 3, 2);
        Blastanimation.setSnE_Fram(0, 6, 3);
    }

    public int getY() {
        return ycord;
    }
}
