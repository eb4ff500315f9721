package unnamed;

/**
 * Resumes its continuation with {@link Unit} when it is invoked. It does not
 * run while the job is still cancelling.
 */
public final class ResumeOnCancel
        extends JobNodeBase {
    public final Delegate continuation;

    public ResumeOnCancel(Delegate continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void handleFailure(Throwable cause) {
        // Resumes with Unit whatever the cause is, and the cause itself is not passed on.
        continuation.resume(Unit.INSTANCE);
    }
}
