package unnamed;

/** A board's hint highlight as one cell sees it, under the name the letter board calls. */
public class CellStates {
    public static CellHighlight stateAt(BoardHighlight highlight, int cell, boolean enabled) {
        return CellHighlight.of(highlight, cell, enabled);
    }
}
