package Game;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.control.VolumeControl;

/**
 * Class for sound control
 *
 */
public class SoundHandler {

    public javax.microedition.media.Player animalSound;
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
        // Requires a prior loadSound; the volume is set even when sound is off.
        vc = (VolumeControl) animalSound.getControl("VolumeControl");
        vc.setLevel(100);
        if (isSound == 1) {
            // Under MMAPI a started player reports STARTED, so a call made while the sound is
            // playing is ignored, and the loop count is only changed on a stopped player.
            if (animalSound.getState() == javax.microedition.media.Player.PREFETCHED) {
                try {
                    animalSound.stop();
                    animalSound.setLoopCount(loop);
                    animalSound.start();
                } catch (Exception e) {
                }
            }
        }
    }

    public void stopSound() {
        try {
            animalSound.stop();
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
            // 1 selects WAV, 2 MIDI; any other type passes an empty content type.
            if(type==1){
                ctype ="audio/wav";
            }else if(type==2){
                ctype ="audio/mid";
            }
            animalSound = Manager.createPlayer(getClass().getResourceAsStream(path), ctype);
            animalSound.setLoopCount(1);
            animalSound.realize();
            animalSound.prefetch();
        } catch (Exception ex) {

            // On failure animalSound keeps its previous value, or null if never loaded.
            ex.printStackTrace();
        }
    }
}
