package unnamed;

import java.util.Objects;

/**
 * The dominoes pick as the board draws it (DominoesPuzzle.drawBoard, BorderRenderer): the keyboard cursor cell (null
 * for none), whether the picked domino is turned, and the picked domino's index among the pieces (null for none).
 */
public final class TrackModel {
    public final Integer cursor;
    public final boolean flipped;
    public final Integer selectedDomino;

    public TrackModel(Integer cursor, boolean flipped, Integer selectedDomino) {
        this.cursor = cursor;
        this.flipped = flipped;
        this.selectedDomino = selectedDomino;
    }

    /** The pick of a PieceSelection with the given cursor cell. */
    public static TrackModel of(Integer cursor, PieceSelection pick) {
        return new TrackModel(cursor, pick != null && pick.flipped, pick == null ? null : pick.index);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackModel)) {
            return false;
        }
        TrackModel that = (TrackModel) other;
        return Objects.equals(cursor, that.cursor) && flipped == that.flipped && Objects.equals(selectedDomino, that.selectedDomino);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(cursor) * 31 + Boolean.hashCode(flipped)) * 31 + Objects.hashCode(selectedDomino);
    }

    @Override
    public String toString() {
        return "TrackModel(cursor=" + cursor + ", flipped=" + flipped + ", selectedDomino=" + selectedDomino + ")";
    }
}
