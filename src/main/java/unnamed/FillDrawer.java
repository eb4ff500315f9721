package unnamed;

/**
 * A Sets card's soft hint mark (SetsGame.cardView, kind 1): the card's area washed with the highlight colour at a
 * steady strength. GUESS: the 0.2 strength.
 */
public final class FillDrawer implements Callback1 {
    public final long color;
    public final byte kind;

    public FillDrawer(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        DrawScope scope = (DrawScope) p1;
        scope.drawRect(this.color, 0L, scope.getSize(), 0.2F, null);
        return Unit.INSTANCE;
    }
}
