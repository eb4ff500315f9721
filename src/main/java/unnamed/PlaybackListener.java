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
    void onCancel();
}
