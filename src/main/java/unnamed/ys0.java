package unnamed;

public final class ys0 {

    private ys0() {
    }

    /**
     * A hint target (RectUtils.chainModifier): block maps the target's size and the shown highlight to the rectangle
     * the hint points at (CipherPuzzle's clue grid: SwitchLambda2 kind 5, (PackedSize, BoardHighlight) -> Rect2).
     */
    public static Modifier4 d(Object modifier, Object block) {
        Function2 bounds = block instanceof Function2 ? (Function2) block : new Function2() {
            @Override
            public Object invoke(Object size, Object highlight) {
                return ((un0) block).f(size, highlight);
            }
        };
        return RectUtils.chainModifier(Modifier4.wrap(modifier), bounds);
    }

    /** graphicsLayer() with no properties: draws the content in its own layer. */
    public static Modifier4 c(Object modifier) {
        return Draw.graphicsLayer(modifier, 1.0f, 1.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 15);
    }

    /** The element tagged with an id (layoutId parent data): CipherPuzzle's letter/key cells, MateBoard's choices. */
    public static Modifier4 a(Object modifier, int id) {
        return ModifierOps.tag(modifier, id);
    }
}
