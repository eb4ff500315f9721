package unnamed;

/**
 * One square of the Kings card picture (ComposeLambda4 kind 15): the sample's mark of square index, a crown for a
 * king and the dot of a ruled-out square, at the tile's size. GUESS: no file holds the body; the marks are
 * KingsPuzzle.sampleMarks, drawn with the game's own crest and badge.
 */
public final class TileContent implements kotlin.jvm.functions.Function3 {
    public final float cellSize;
    public final int index;

    public TileContent(float cellSize, int index) {
        this.cellSize = cellSize;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object mark = KingsPuzzle.sampleMarks.get(this.index);
        if (mark == SquareKind.KING) {
            KingsPuzzleType.instance.renderCrest(this.cellSize, composer, 0);
        } else if (mark == SquareKind.BLOCKED) {
            KingsPuzzleType.instance.renderBadge(this.cellSize, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
