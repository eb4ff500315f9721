package unnamed;

/** A puzzle tile's click (ResultChecks.puzzleTile, kind 0): onClick gets the tile's game. */
public final class PuzzleTileClick implements d40 {
    public final o40 onClick;
    public final Game puzzle;
    public final byte kind;

    public PuzzleTileClick(o40 onClick, Game puzzle, byte kind) {
        this.onClick = onClick;
        this.puzzle = puzzle;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onClick.h(puzzle);
        return kotlin.Unit.INSTANCE;
    }
}
