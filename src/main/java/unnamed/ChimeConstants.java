package unnamed;

/**
 * The tone table of ChimeSounds under the name the sound loader reads it by.
 */
public final class ChimeConstants {
    public static final ChimeConstants INSTANCE = new ChimeConstants();
    /** Number of tones, one past the last offset. */
    public static final int totalDuration = ChimeSounds.totalDuration;

    private ChimeConstants() {
    }

    /** 16-bit samples of the tone at offset. */
    public static short[] renderSamples(int offset) {
        return ChimeSounds.renderSamples(offset);
    }

    public static int startOffset(ChimeCue cue, int index) {
        return ChimeSounds.startOffset(cue, index);
    }

    /** The tone number of a cue's index-th tone, as the sound player takes it. */
    public static Integer soundId(ChimeCue cue, int index) {
        return ChimeSounds.startOffset(cue, index);
    }
}
