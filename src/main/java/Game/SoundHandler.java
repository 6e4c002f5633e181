/*
 * Wraps one MIDP media player. loadSound creates, realizes and prefetches the player from a
 * resource, and playSound restarts it with a loop count when isSound is 1. The constructor does
 * nothing, so loadSound must succeed before playSound is called. stopSound swallows any exception
 * from stop.
 */
package Game;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.control.VolumeControl;

/**
 * Class for sound control
 *
 */
public class SoundHandler {

    public javax.microedition.media.Player sound;
    VolumeControl vc;
    InputStream startingTune;
    byte[] startingBytes;
    int crossedbullet = 0;
    public int isSound = 1;

    public SoundHandler(GameMidlet midlet) {
    }

    /**
     * Plays sound
     *
     * @param loop -loop count
     */
    public void playSound(int loop) {
        vc = (VolumeControl) sound.getControl("VolumeControl");
        vc.setLevel(100);
        if (isSound == 1) {
            // A player that is already playing is in STARTED, not PREFETCHED, so a call made
            // during playback is ignored.
            if (sound.getState() == javax.microedition.media.Player.PREFETCHED) {
                try {
                    sound.stop();
                    sound.setLoopCount(loop);
                    sound.start();
                } catch (Exception e) {
                }
            }
        }
    }

    public void stopSound() {
        try {
            sound.stop();
        } catch (Exception ex) {
        }
    }

    /**
     * Loads audio
     *
     * @param path - path to audio
     *
     */
    public void loadSound(String path, int type) {
        try {
            String ctype="";
            // Type 1 maps to WAV and type 2 to MIDI. Any other value leaves ctype empty.
            if(type==1){
                ctype ="audio/wav";
            }else if(type==2){
                ctype ="audio/mid";
            }
            sound = Manager.createPlayer(getClass().getResourceAsStream(path), ctype);
            sound.setLoopCount(1);
            sound.realize();
            sound.prefetch();
        } catch (Exception ex) {

            // On failure sound keeps its previous value, or null if never loaded.
            ex.printStackTrace();
        }
    }
}
