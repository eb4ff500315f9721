/*
 * A value class holding an optional cursor, a required piece selection and an optional board, with
 * equals, hashCode and toString over all three.
 */
package unnamed;

public final class KeyResult {
    public final Integer cursor;
    public final PieceSelection pick;
    public final GridState board;

    static {
        // Reading GridState.Companion here forces GridState to be initialized when KeyResult is.
        SerializerCompanion4 companion = GridState.Companion;
    }

    public KeyResult(Integer num, PieceSelection dominoPick, GridState gridState) {
        // A null pick throws here, which is why hashCode can call pick.hashCode without a check.
        dominoPick.getClass();
        this.cursor = num;
        this.pick = dominoPick;
        this.board = gridState;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof KeyResult) && ListUtils2.areEqual(this.cursor, ((KeyResult) obj).cursor) && ListUtils2.areEqual(this.pick, ((KeyResult) obj).pick) && ListUtils2.areEqual(this.board, ((KeyResult) obj).board));
    }

    @Override
    public int hashCode() {
        Integer num = this.cursor;
        int i = 0;
        // Null fields hash as 0, so a null cursor, a pick hashing to 5 and a null board give (0 +
        // 5) * 31 + 0 = 155.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        PieceSelection dominoPick = this.pick;
        int hashCode2 = (hashCode + dominoPick.hashCode()) * 31;
        GridState gridState = this.board;
        if (gridState != null) {
            i = gridState.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "DominoKeyResult(cursor=" + this.cursor + ", pick=" + this.pick + ", board=" + this.board + ")";
    }
}
