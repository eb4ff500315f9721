package unnamed;

/**
 * Keeps a resumed result and a label for awaitExecutorShutdown and calls that method again when
 * resumed.
 */
public final class ResumeContinuation extends ey {
    public Object result;
    public int label;

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the highest bit of label and leaves the lower bits as they were, before re-entering
        // awaitExecutorShutdown with this object.
        this.label |= Integer.MIN_VALUE;
        return SharedUtilsKt.awaitExecutorShutdown(null, this);
    }

    public ResumeContinuation(dy completion) {
        super(completion);
    }
}
