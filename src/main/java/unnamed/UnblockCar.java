/*
 * Immutable car on a board six cells wide, stored as a top-left row and column, a length and a
 * direction. cells() turns it into board indices, and equality and hashing cover those four
 * values.
 */
package unnamed;

import java.util.ArrayList;

public final class UnblockCar {
    public static final SerializerCompanion2 Companion = new SerializerCompanion2();
    public final boolean across;
    /** across under the name the board and the generator read. */
    public final boolean horizontal;
    public final int col;
    public final int length;
    public final int row;

    // Deserialization constructor: all four fields must have been read
    public UnblockCar(boolean across, int seen, int row, int col, int length) {
        // seen is a bitmask of the fields read, and its low four bits must all be set. Otherwise
        // throwMissingField reports the gap.
        if (15 != (seen & 0xf)) {
            FieldChecks.throwMissingField(seen, 15, UnblockCarSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.row = row;
        this.col = col;
        this.length = length;
        this.across = across;
        this.horizontal = across;
    }

    public UnblockCar(int i, int i2, int i3, boolean z) {
        this.row = i;
        this.col = i2;
        this.length = i3;
        this.across = z;
        this.horizontal = z;
    }

    /**
     * Mask bit 1 keeps the old row and bit 2 keeps the old col; length and direction are always
     * copied. For example, mask 1 with col 4 keeps the row and moves the car to column 4.
     */
    public static UnblockCar copy$default(UnblockCar unblockCar, int row, int col, int mask) {
        int i = (mask & 1) != 0 ? unblockCar.row : row;
        int i2 = (mask & 2) != 0 ? unblockCar.col : col;
        int i3 = unblockCar.length;
        return new UnblockCar(i, i2, i3, unblockCar.across);
    }

    public final ArrayList cells() {
        ArrayList arrayList = new ArrayList(this.length);
        // Vertical cars step down one row per cell: row 1, col 2, length 3 gives 8, 14 and 20.
        // Across cars use TextBuilder.transposedIndex instead.
        for (int i = 0; i < this.length; i++) {
            int i2 = this.row;
            int i3 = this.col;
            // The board is 6 cells wide
            arrayList.add(Integer.valueOf(this.across ? TextBuilder.transposedIndex(i2, 6, i3, i) : i3 + (i2 + i) * 6));
        }
        return arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnblockCar)) {
            return false;
        }
        UnblockCar unblockCar = (UnblockCar) obj;
        if (this.row != unblockCar.row || this.col != unblockCar.col || this.length != unblockCar.length || this.across != unblockCar.across) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same four fields as equals, so equal cars hash alike. horizontal always mirrors
        // across and is left out.
        return Boolean.hashCode(this.across) + Strings.mix(this.length, Strings.mix(this.col, Integer.hashCode(this.row) * 31, 31), 31);
    }

    public final String toString() {
        int i = this.row;
        int i2 = this.col;
        int i3 = this.length;
        boolean z = this.across;
        StringBuilder m = Strings.startBuilder(i, i2, "UnblockCar(row=", ", col=", ", length=");
        m.append(i3);
        m.append(", across=");
        m.append(z);
        m.append(")");
        return m.toString();
    }
}
