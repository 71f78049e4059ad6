/*
 * Names the three speech-recognition state strings: idle, waiting and recognized.
 */
package unnamed;

public abstract class SpeechStates {
    public static final SpeechStatesCompanion Companion = new SpeechStatesCompanion(0);
    public static final String IDLE = "idle";
    public static final String WAITING = "waiting";
    public static final String RECOGNIZED = "recognized";
}
