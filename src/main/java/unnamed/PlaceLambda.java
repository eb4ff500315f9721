package unnamed;

/**
 * The placement of a child measured wider (kind 1) or taller (kind 0) by twice the padding than the layout it
 * sits in (ComposeLambda4 kinds 0 and 1): it is placed the padding back, so it reaches past both edges.
 * GUESS: no file holds the body; the offsets are the ones its measure blocks imply.
 */
public final class PlaceLambda implements kotlin.jvm.functions.Function1 {
    public final f52 placeable;
    public final int paddingPx;
    public final byte kind;

    public PlaceLambda(f52 placeable, int paddingPx, byte kind) {
        this.placeable = placeable;
        this.paddingPx = paddingPx;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (this.kind == 1) {
            e52.k((e52) scope, this.placeable, -this.paddingPx, 0);
        } else {
            e52.k((e52) scope, this.placeable, 0, -this.paddingPx);
        }
        return kotlin.Unit.INSTANCE;
    }
}
