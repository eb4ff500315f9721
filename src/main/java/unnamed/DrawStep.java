/*
 * Captures the arguments of one renderMarkCells call on a WhosWhoPuzzle and replays them when
 * invoked as a two-argument function with a Composer.
 */
package unnamed;

public final class DrawStep implements Function2 {

    public final WhosWhoPuzzle drawer;
    public final Grid3 brush;
    public final GridLookup shape;
    public final int strokeWidth;
    public final float startX;
    public final float startY;
    public final float endY;
    public final int flags;

    public DrawStep(
        WhosWhoPuzzle whosWhoPuzzle,
        Grid3 grid3,
        GridLookup grid,
        int i,
        float f,
        float f2,
        float f3,
        int i2
    ) {
        this.drawer = whosWhoPuzzle;
        this.brush = grid3;
        this.shape = grid;
        this.strokeWidth = i;
        this.startX = f;
        this.startY = f2;
        this.endY = f3;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer; the second is unboxed and ignored, but it must
        // still be a non-null Integer or the cast and unboxing fail.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is forced on before PuzzleUtils.spreadBits, so it is set
        // whatever value was stored.
        this.drawer.renderMarkCells(
            this.brush,
            this.shape,
            this.strokeWidth,
            this.startX,
            this.startY,
            this.endY,
            (UiComposer) composer,
            PuzzleUtils.spreadBits(this.flags | 1)
        );
        return Unit.INSTANCE;
    }

}
