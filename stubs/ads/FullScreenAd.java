// Stand-in for the full-screen ad network, which is not rebuilt here: it never has an ad, so the
// MIDlet always goes straight on (see README).
package ads;

public class FullScreenAd {

    public void load() {
    }

    /** Shows an ad if one is loaded; answers whether it did. */
    public boolean show() {
        return false;
    }
}
