package unnamed;

/**
 * The node updates under another name; see CellFactory. Also the tents board edits the tutorial's taps and drags
 * make: toggleAt (a tent on or off) and withSet (grass on the dragged squares).
 */
public final class CountOps extends CellFactory {
    private CountOps() {
    }

    public static TentsState toggleAt(TentsState board, int cell) {
        return board.toggleTent(cell);
    }

    public static TentsState withSet(TentsState board, java.util.Set cells) {
        return board.withGrass(cells);
    }
}
