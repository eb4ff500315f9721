/*
 * Value pair of two packed long colours, one for selection handles and one for the selection
 * background, with equality, hashing and a readable form.
 */
package unnamed;

public final class SelectionColors2 {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors2(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectionColors2) {
                SelectionColors2 colors = (SelectionColors2) other;
                long otherHandleColor = colors.selectionHandleColor;
                int stability = ColorValues.STABILITY;
                // Both raw colour longs must match; identity returns true at once, and any other
                // type returns false.
                if (UnsignedLongs.areEqual(this.selectionHandleColor, otherHandleColor)
                        && UnsignedLongs.areEqual(selectionBackgroundColor, colors.selectionBackgroundColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stability = ColorValues.STABILITY;
        // Computes 31 times the handle colour's hash plus the background's hash, so equal objects
        // hash alike and swapping the two colours usually changes the hash.
        int hash = Long.hashCode(selectionHandleColor) * 31;
        return Long.hashCode(selectionBackgroundColor) + hash;
    }

    @Override
    public final String toString() {
        // Prints as SelectionColors(...), with each colour formatted by ColorValues.describe
        // rather than shown as a raw long.
        return TextJoin.join("SelectionColors(selectionHandleColor=", ColorValues.describe(selectionHandleColor),
                ", selectionBackgroundColor=", ColorValues.describe(selectionBackgroundColor), ")");
    }
}
