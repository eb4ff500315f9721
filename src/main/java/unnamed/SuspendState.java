package unnamed;

public final class SuspendState extends Continuation2 {
    public DragListener flow;
    public CoroutineScope scope;
    public LongRef collector;
    public long savedTime;
    public Object savedResult;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // The sign bit marks a resumption, so animateSwipe continues this state machine instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return PuzzleUtils.animateSwipe(null, null, null, 0, this);
    }

    public SuspendState(Continuation continuation) {
        super(continuation);
    }
}
