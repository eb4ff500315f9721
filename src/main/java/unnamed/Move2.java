/*
 * Immutable value holding a row offset, a column offset and a lay flag, with equality and hashing
 * defined over exactly those three fields.
 */
package unnamed;

public final class Move2 {

    public final int dRow;
    public final int dCol;
    public final boolean lay;

    public Move2(int dRow, int dCol, boolean lay) {
        this.dRow = dRow;
        this.dCol = dCol;
        this.lay = lay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Move2)) {
            return false;
        }
        Move2 other = (Move2) obj;
        if (dRow != other.dRow) {
            return false;
        }
        if (dCol != other.dCol) {
            return false;
        }
        return lay == other.lay;
    }

    @Override
    public final int hashCode() {
        // Folds dRow times 31 with dCol through Strings.hashStep, then adds the lay flag's hash;
        // every part comes from a field compared in equals, so equal moves always hash alike.
        return Boolean.hashCode(this.lay) + Strings.hashStep(this.dCol, Integer.hashCode(this.dRow) * 31, 31);
    }

    @Override
    public final String toString() {
        int dRow = this.dRow;
        int dCol = this.dCol;
        boolean lay = this.lay;
        // Strings.builderOf starts the text from both offsets and their labels; the lay value and
        // closing bracket are appended after it.
        StringBuilder builder = Strings.builderOf(dRow, dCol, "Move(dRow=", ", dCol=", ", lay=");
        builder.append(lay);
        builder.append(")");
        return builder.toString();
    }
}
