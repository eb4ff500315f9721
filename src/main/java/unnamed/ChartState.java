package unnamed;

import java.util.List;

/**
 * A sweep on the Tally board while the finger is still down (ChartLayerContent's proposed board): the cells from the
 * pressed one to where the drag reached along its row or column, and the mark they take. CoroutineUtilsKt.lookup shows
 * it over the board; lifting the finger commits it.
 */
public final class ChartState {
    public final List cells;
    public final char mark;

    public ChartState(List cells, char mark) {
        this.cells = cells;
        this.mark = mark;
    }
}
