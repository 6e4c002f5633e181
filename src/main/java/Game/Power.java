/*
 * An item drawn at a position that moves down by gc.speed on every dopaint while the game is
 * updating. Once genrateAni has run, dopaint plays a coin animation at the item's last position
 * instead. From then on it stops moving and painting the item sprite. The animation is painted
 * only while its OneRepet is 0.
 */
package Game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Power {

    public int xcord;
    public int ycord;
    private int imgw, imgh;
    public Sprite spriteimage;
    public int spriteIndex;
    SprieAnimation CoineTanimation;
    public GameController gc;
    int angle;

    /**
     * An item that falls by gc.speed on each paint while gc.isUpdat is Updat; after genrateAni its
     * own sprite is no longer drawn.
     */
    public Power(GameController gc,Image image, int xcord, int ycord) {
        this.gc = gc;
        loadimages(image);
        this.ycord = ycord;
        this.xcord = xcord;
      }

    public void dopaint(Graphics g) {
        if (CoineTanimation != null) {

            if (CoineTanimation.OneRepet == 0) {

                CoineTanimation.sprite.paint(g);
                CoineTanimation.animate();
            }

        } else {
            if (gc.isUpdat == gc.Updat) {

                // y advances before setPosition, so the sprite is drawn at the new position in the
                // same paint.
                this.ycord = this.ycord + gc.speed;
                spriteimage.setPosition(xcord, ycord);

            }
            spriteimage.paint(g);
        }
    }

    void genrateAni() {
        // The animation uses the item's x and is raised from its y by half the animation image
        // height.
        CoineTanimation = new SprieAnimation(gc.coinTAniImage, xcord, ycord - gc.coinTAniImage.getHeight() / 2, 4, 1);
        CoineTanimation.setSnE_Fram(0, 4, 3);

    }

    public void loadimages(Image image) {

        imgw = image.getWidth();
        imgh = image.getHeight();
        // The frame size equals the whole image, so this sprite has a single frame.
        spriteimage = new Sprite(image, imgw, imgh);
    }

    public int getSpriteIndex() {
        return spriteIndex;
    }

    public void setX(int x) {
        this.xcord = x;
    }

    public void setY(int y) {
        this.ycord = y;
    }

    public int getX() {
        return this.xcord;
    }

    public int getY() {
        return this.ycord;
    }

    public int getImageW() {
        return this.imgw;
    }

    public int getImageH() {
        return this.imgh;
    }

    public Sprite getSprite() {
        return this.spriteimage;
    }

    public void setSpriteIndex(int spriteIndex) {
        this.spriteIndex = spriteIndex;
    }
}
