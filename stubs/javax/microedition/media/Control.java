// Stand-in for MMAPI's Control, which MicroEmulator's own media package cannot serve (see README).
package javax.microedition.media;

public interface Control {
}
