package Game;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Steps a sprite through frames start up to, not including, end, each held for delay calls of
 * animate(). OneRepet becomes 1 when a run has ended.
 */
public class SprieAnimation {

    Sprite sprite;
    int OneRepet;
    int endFram, fram, delay, conter;

    public SprieAnimation(Sprite sprite) {
        this.sprite = sprite;
    }

    /** Cuts the image into cols x rows frames, placed at x, y. */
    public SprieAnimation(Image image, int x, int y, int cols, int rows) {
        this(new Sprite(image, image.getWidth() / cols, image.getHeight() / rows));
        sprite.setPosition(x, y);
    }

    void setSnE_Fram(int start, int end, int delay) {
        endFram = end;
        fram = start;
        this.delay = delay;
        conter = 0;
    }

    void animate() {
        if (OneRepet == 0) {
            sprite.setFrame(fram);
            conter++;
            if (conter == delay) {
                conter = 0;
                fram++;
                if (fram == endFram) {
                    OneRepet = 1;
                }
            }
        }
    }

    /** Starts an ended run again over start..end. */
    void setRepet(int start, int end) {
        if (OneRepet == 1) {
            OneRepet = 0;
            setSnE_Fram(start, end, delay);
        }
    }
}
