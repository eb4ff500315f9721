package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A press on the thermometers board (GaugeDrawer's origin while it drags, and BoardUtils.inputModifier's press): the
 * squares it has passed, first the pressed one, the mark a drag lays on them ('x' crosses; '.' takes crosses back,
 * when the press began on a cross) and when it went down. GUESS: no file gives its members; GaugeDrawer hands it to
 * BoardUtils.stateAt only.
 */
public final class BoardKey {
    public final List cells;
    public final char mark;
    public final long downAt;

    public BoardKey(List cells, char mark, long downAt) {
        this.cells = cells;
        this.mark = mark;
        this.downAt = downAt;
    }

    /** The press with one more square passed. */
    public final BoardKey plus(int cell) {
        ArrayList more = new ArrayList(cells);
        more.add(cell);
        return new BoardKey(more, mark, downAt);
    }
}
