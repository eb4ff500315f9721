/*
 * Holds the result of a key press on a Pearls board: an optional cursor, an armed flag and a
 * required PearlsState. equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class PearlsKeyResult {
    public final Integer cursor;
    public final boolean armed;
    public final PearlsState board;

    static {
        // Reading the companion forces PearlsState to initialise when this class does.
        PearlsStateCompanion companion = PearlsState.Companion;
    }

    public PearlsKeyResult(Integer cursor, boolean armed, PearlsState board) {
        // Throws NullPointerException for a null board; hashCode depends on this because it calls
        // board.hashCode() without checking.
        board.getClass();
        this.cursor = cursor;
        this.armed = armed;
        this.board = board;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PearlsKeyResult)) {
            return false;
        }
        PearlsKeyResult pearlsKeyResult = (PearlsKeyResult) obj;
        if (!Collections2.j(this.cursor, pearlsKeyResult.cursor)) {
            return false;
        }
        if (this.armed != pearlsKeyResult.armed) {
            return false;
        }
        if (!Collections2.j(this.board, pearlsKeyResult.board)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.cursor;
        // A null cursor hashes as 0, and Strings.f combines that value with armed before the
        // board's hash is added.
        return this.board.hashCode() + Strings.f((num == null ? 0 : num.hashCode()) * 31, 31, this.armed);
    }

    @Override
    public final String toString() {
        return "PearlsKeyResult(cursor=" + this.cursor + ", armed=" + this.armed + ", board=" + this.board + ")";
    }
}
