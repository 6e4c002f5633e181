package Game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Writes a line of text one character to a cell of ImgW x ImgH.
 */
public class TextWriter {

    public int ImgW, ImgH;

    public TextWriter(int w, int h) {
        ImgW = w;
        ImgH = h;
    }

    /**
     * Writes text so that it ends at x, top at y, cells overlapping by overlap pixels: white, in
     * a font of the given style, over a black shadow offset by shadow pixels.
     */
    public void paint(Graphics g, int shadow, String text, int x, int y, int overlap, int style) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_LARGE));
        int step = ImgW - overlap;
        int cx = x - text.length() * step + step / 2;
        for (int i = 0; i < text.length(); i++) {
            g.setColor(0);
            g.drawChar(text.charAt(i), cx + shadow, y + shadow, Graphics.TOP | Graphics.HCENTER);
            g.setColor(0xffffff);
            g.drawChar(text.charAt(i), cx, y, Graphics.TOP | Graphics.HCENTER);
            cx += step;
        }
    }
}
