package unnamed;

/**
 * A Who's Who tutorial check for the first half of a two-tap mark: the board is start with a and b joined by a line
 * (the second tap then dashes it out). Boards compare by their marks and struck clues, as CellPairMatcher does.
 */
public final class CrossMarkMatcher implements qn0 {
    public final Grid3 start;
    public final int a;
    public final int b;

    public CrossMarkMatcher(Grid3 start, int a, int b) {
        this.start = start;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object i(Object value) {
        if (!(value instanceof Grid3)) {
            return Boolean.FALSE;
        }
        Grid3 board = (Grid3) value;
        Grid3 expected = start.link(a, b);
        return WhosWhoPuzzle.collectMarks(board).equals(WhosWhoPuzzle.collectMarks(expected))
                && ListUtils2.areEqual(board.state.key, expected.state.key);
    }
}
