// Stand-in for MMAPI's Manager: only the member SoundHandler calls (see README).
package javax.microedition.media;

import java.io.InputStream;

public class Manager {

    /** Plays WAV data, the one content type SoundHandler passes, through Java Sound. */
    public static Player createPlayer(InputStream stream, String type) throws Exception {
        return new Player(stream);
    }
}
