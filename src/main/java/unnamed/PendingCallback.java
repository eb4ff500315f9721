package unnamed;

/** A frame awaiter: the callback to run with the frame time and the continuation to resume with its result. */
public final class PendingCallback {
    public SuspendFunction1 callback;
    public ResultSink continuation;

    public PendingCallback(SuspendFunction1 callback, ResultSink continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }
}
