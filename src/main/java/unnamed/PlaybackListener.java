package unnamed;

/**
 * Playback callbacks: one per step, plus start, stop, pause, seek and cancel.
 */
public interface PlaybackListener {
    void onStep(long note, ArrangementType arrangement);
    void onStart();
    void onStop();
    void onPause();
    void onSeek(long position);

    /** onSeek under its short name (the drag detector hands each drag amount to it). */
    default void e(long delta) {
        onSeek(delta);
    }
    void onCancel();
}
