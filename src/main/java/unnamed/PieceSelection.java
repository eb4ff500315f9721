package unnamed;

import java.util.Objects;

/**
 * The domino picked for placing: its index among the pieces (null for none), whether its halves
 * are swapped, and the placing mode the player chose (kept as the pick changes).
 */
public final class PieceSelection {
    public final Integer index;
    public final boolean flipped;
    public final Object mode;

    /** The picked domino and turned flag under the drag handler's names (SwitchCoroutine). */
    public final Integer selected;
    public final boolean anchored;

    public PieceSelection(Integer index, boolean flipped, Object mode) {
        this.index = index;
        this.flipped = flipped;
        this.mode = mode;
        this.selected = index;
        this.anchored = flipped;
        this.confirmed = flipped;
    }

    /** Kotlin's defaults form: bit 1 of mask gives no pick, bit 2 not turned, bit 4 no mode chosen yet. */
    public PieceSelection(Integer index, boolean flipped, int mask) {
        this((mask & 1) != 0 ? null : index, (mask & 2) != 0 ? false : flipped, null);
    }

    /** flipped under the drag start's name (SelectionMeasureUpdater). */
    public final boolean confirmed;

    /** clampTo under the drag start's name. */
    public final PieceSelection resolve(GridState board) {
        return clampTo(board);
    }

    /** clampTo under the drag handler's name. */
    public final PieceSelection normalize(GridState board) {
        return clampTo(board);
    }

    /** This pick on board: a piece that no longer exists there or is already placed is let go. */
    public final PieceSelection clampTo(GridState board) {
        if (index == null) {
            return this;
        }
        int piece = index.intValue();
        if (piece < 0 || piece >= board.pieceCount || board.placements.get(piece) != null) {
            return new PieceSelection(null, false, mode);
        }
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PieceSelection)) {
            return false;
        }
        PieceSelection pick = (PieceSelection) other;
        return flipped == pick.flipped && Objects.equals(index, pick.index) && Objects.equals(mode, pick.mode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, flipped, mode);
    }

    @Override
    public String toString() {
        return "DominoPick(index=" + index + ", flipped=" + flipped + ", mode=" + mode + ")";
    }
}
