package Game;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * Shared helpers of the menu and the game, laid out for a 240x400 design.
 */
public class CommanFunctions {

    public static boolean _isNokiaAsha501;
    private static Random random = new Random();

    /**
     * A length of the 240x400 design scaled to the screen: type 1 against the width 240, type 2
     * against the height 400. getPercentage(400, 8, 2) is 8.
     */
    public static int getPercentage(int size, int value, int type) {
        if (type == 1) {
            return size * value / 240;
        }
        return size * value / 400;
    }

    /**
     * Loads the image resource and scales it to w x h; 0, 0 keeps its own size.
     */
    public static Image LodeNscale(String path, int w, int h) {
        try {
            return LodeNscale(Image.createImage(path), w, h);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Image LodeNscale(Image image, int w, int h) {
        if (w == 0 && h == 0) {
            return image;
        }
        int imgW = image.getWidth();
        int imgH = image.getHeight();
        int[] src = new int[imgW * imgH];
        image.getRGB(src, 0, imgW, 0, 0, imgW, imgH);
        int[] dst = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dst[y * w + x] = src[(y * imgH / h) * imgW + x * imgW / w];
            }
        }
        return Image.createRGBImage(dst, w, h, true);
    }

    /** A random int from min up to, not including, max. */
    public static int randam(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static void isNokiaAsha501() {
        String platform = System.getProperty("microedition.platform");
        _isNokiaAsha501 = platform != null && platform.startsWith("Nokia") && platform.indexOf("501") > 0;
    }
}
