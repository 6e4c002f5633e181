// Stand-in for MIDP's Sprite: only the members the game calls. MicroEmulator's own Sprite reads a
// frame's pixels from the wrong place in a pixel-level collidesWith (it takes the frame's column
// from the count of rows), so on a one-row strip every frame after the first throws (see README).
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite {

    private final Image image;
    private final int frameWidth, frameHeight, cols;
    private int x, y, frame;

    public Sprite(Image image) {
        this(image, image.getWidth(), image.getHeight());
    }

    /** Cuts the image into frames of frameWidth x frameHeight, numbered row by row. */
    public Sprite(Image image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        cols = image.getWidth() / frameWidth;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The reference pixel is the top-left corner. */
    public void setRefPixelPosition(int x, int y) {
        setPosition(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return frameWidth;
    }

    public int getHeight() {
        return frameHeight;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public int getFrame() {
        return frame;
    }

    public void paint(Graphics g) {
        g.drawRegion(image, frame % cols * frameWidth, frame / cols * frameHeight, frameWidth, frameHeight, 0, x, y,
                Graphics.TOP | Graphics.LEFT);
    }

    /** Whether the frames overlap; at pixel level, whether an opaque pixel of each meets. */
    public boolean collidesWith(Sprite s, boolean pixelLevel) {
        int left = Math.max(x, s.x);
        int top = Math.max(y, s.y);
        int w = Math.min(x + frameWidth, s.x + s.frameWidth) - left;
        int h = Math.min(y + frameHeight, s.y + s.frameHeight) - top;
        if (w <= 0 || h <= 0) {
            return false;
        }
        if (!pixelLevel) {
            return true;
        }
        int[] mine = pixels(left, top, w, h);
        int[] other = s.pixels(left, top, w, h);
        for (int i = 0; i < mine.length; i++) {
            if ((mine[i] >>> 24) != 0 && (other[i] >>> 24) != 0) {
                return true;
            }
        }
        return false;
    }

    /** The current frame's pixels under the screen area left, top, w x h. */
    private int[] pixels(int left, int top, int w, int h) {
        int[] rgb = new int[w * h];
        image.getRGB(rgb, 0, w, frame % cols * frameWidth + left - x, frame / cols * frameHeight + top - y, w, h);
        return rgb;
    }
}
