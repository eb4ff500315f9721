package unnamed;

/**
 * Keeps where a layout was placed (StepsPanel's body, kind 0): on each placement the layer's
 * top-left corner in root coordinates goes into the state as an Offset.
 */
public final class PositionCallback implements Function1 {
    public final MutableState offsetState;
    public final byte kind;

    public PositionCallback(MutableState offsetState, byte kind) {
        this.offsetState = offsetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        long position = ((ComposeTypes.Layer) layer).positionInRoot();
        if (kind == 20) {
            // The game screen's board box (PuzzleItemContent): its top in root, the hint card's band top. GUESS.
            offsetState.setValue(Float.valueOf((float) (int) position));
            return Unit.INSTANCE;
        }
        offsetState.setValue(new Offset(DrawScope.pack((float) (int) (position >> 32), (float) (int) position)));
        return Unit.INSTANCE;
    }
}
