package unnamed;

/**
 * LevelHeaderContent's positioned callback over the cards' drag band (the FloatRange2 that DaybookUi.ComputeOffset
 * reads, in root coordinates). Kind 1: the band starts under the header, its bottom edge in the root (GUESS: no file
 * shows the body; a dragged card stays below the header).
 */
public final class ProgressLambda implements SuspendFunction1 {
    public final FloatRange2 range;
    public final byte kind;

    public ProgressLambda(FloatRange2 range, byte kind) {
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind != 1) {
            throw new IllegalStateException("ProgressLambda: no body for kind " + this.kind);
        }
        Resource header = (Resource) value;
        this.range.min = DrawScope.yOf(header.localToRoot(0L)) + (int) header.R();
        return Unit.INSTANCE;
    }
}
