package unnamed;

/**
 * PuzzleCard's title layer block (kind 3): scales the title by the card's animated value (the perfect-bonus pop that
 * ResetHelper's ScaleEffect runs from 1.3 down to 1.0). GUESS: the block's body stands in no file; the one value it
 * holds is that scale, so it sets both scales to it.
 */
public final class SemanticsLambda implements Callback1 {
    public final FloatState2 shape;
    public final byte kind;

    public SemanticsLambda(FloatState2 shape, byte kind) {
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Draw.LayerProps layer = (Draw.LayerProps) scope;
        float scale = ((Number) this.shape.value()).floatValue();
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return kotlin.Unit.INSTANCE;
    }
}
