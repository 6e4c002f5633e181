// Stand-in for MMAPI's Player: only the members SoundHandler calls, playing for real through a
// javax.sound.sampled.Clip (see README).
package javax.microedition.media;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.microedition.media.control.VolumeControl;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

public class Player implements VolumeControl, LineListener {

    public static final int UNREALIZED = 100;
    public static final int REALIZED = 200;
    public static final int PREFETCHED = 300;
    public static final int STARTED = 400;

    private final AudioInputStream audio;
    private Clip clip;
    private int loopCount = 1;
    private volatile int state = UNREALIZED;

    Player(InputStream stream) throws Exception {
        audio = AudioSystem.getAudioInputStream(new BufferedInputStream(stream));
    }

    public void realize() {
        state = REALIZED;
    }

    public void prefetch() throws Exception {
        clip = AudioSystem.getClip();
        clip.open(audio);
        clip.addLineListener(this);
        state = PREFETCHED;
    }

    public int getState() {
        return state;
    }

    /** The player is its own volume control. */
    public Control getControl(String type) {
        return "VolumeControl".equals(type) ? this : null;
    }

    /** Sets the clip's gain from a level of 0 to 100. */
    public int setLevel(int level) {
        if (clip != null && clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
            FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
            float db = level > 0 ? (float) (20 * Math.log10(level / 100.0)) : gain.getMinimum();
            gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), db)));
        }
        return level;
    }

    /** Number of times to play: -1 loops until stop. */
    public void setLoopCount(int count) {
        loopCount = count;
    }

    /** Plays on from where it stopped, or from the beginning after it reached its end. */
    public void start() {
        if (state != PREFETCHED) {
            return;
        }
        if (clip.getFramePosition() >= clip.getFrameLength()) {
            clip.setFramePosition(0);
        }
        state = STARTED;
        clip.loop(loopCount == -1 ? Clip.LOOP_CONTINUOUSLY : loopCount - 1);
    }

    public void stop() {
        if (state == STARTED) {
            clip.stop();
            state = PREFETCHED;
        }
    }

    /** The clip reached its end, or was stopped. */
    public void update(LineEvent event) {
        if (event.getType() == LineEvent.Type.STOP && !clip.isRunning()) {
            state = PREFETCHED;
        }
    }
}
