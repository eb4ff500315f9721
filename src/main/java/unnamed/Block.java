/*
 * Models a rectangle of grid squares by its inclusive start and end rows and columns, and turns it
 * into row-major indices for a grid of a given width. One constructor checks a presence mask from
 * deserialization before it stores the four bounds, and the other stores them directly. Equality,
 * hashing and the text form all use exactly these four bounds.
 */
package unnamed;

/**
 * A rectangle of squares. Bounds are inclusive.
 */
public final class Block {
    public static final BlockCompanion Companion = new BlockCompanion();
    public final int startRow;
    public final int startCol;
    public final int endRow;
    public final int endCol;

    /**
     * The low four bits of seen mark which of the four bounds were present. All four must be set
     * (mask 15), or PluginExceptions reports the missing ones against BlockSerializer's
     * descriptor.
     */
    public Block(int seen, int startRow, int startCol, int endRow, int endCol) {
        if (15 != (seen & 0xf)) {
            PluginExceptions.throwMissingFieldException(seen, 15, BlockSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
    }

    /**
     * The indices of this rectangle's squares in a grid of the given width.
     */
    public final CandidateList indicesIn(int stride) {
        // Rows are visited in the outer loop and columns in the inner one, so indices come out in
        // row-major order: startRow 1, startCol 2, endRow 2, endCol 3 and stride 5 give 7, 8, 12,
        // 13. An end below its start gives an empty list.
        CandidateList indices = ListUtils2.newListBuilder();

        for (int row = this.startRow; row <= this.endRow; ++row) {
            for (int col = this.startCol; col <= this.endCol; ++col) {
                indices.add(Integer.valueOf(row * stride + col));
            }
        }

        return ListUtils2.buildList(indices);
    }

    /** = indicesIn (the tutorial's name). */
    public final CandidateList cells(int stride) {
        return indicesIn(stride);
    }

    /**
     * Whether (row, col) lies on this rectangle.
     */
    public final boolean contains(int row, int col) {
        return row <= this.endRow && this.startRow <= row && col <= this.endCol && this.startCol <= col;
    }

    /**
     * The number of squares on this rectangle.
     */
    public final int cellCount() {
        // Each extent adds one because the bounds are inclusive: rows 1..2 by columns 2..3 gives 2
        // * 2 = 4.
        return (this.endRow - this.startRow + 1) * (this.endCol - this.startCol + 1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Block)) {
            return false;
        }
        Block other = (Block) o;
        if (startRow != other.startRow) {
            return false;
        }
        if (startCol != other.startCol) {
            return false;
        }
        if (endRow != other.endRow) {
            return false;
        }
        return endCol == other.endCol;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(startRow) * 31;
        // Only the fields that equals compares are folded in, so equal blocks hash alike.
        int withStartCol = CommonOutlines.hashInt(this.startCol, result, 31);
        int withEndRow = CommonOutlines.hashInt(endRow, withStartCol, 31);
        return Integer.hashCode(endCol) + withEndRow;
    }

    @Override
    public final String toString() {
        return CommonOutlines.builderWithInts(startRow, startCol, "Block(r0=", ", c0=", ", r1=")
                .append(endRow).append(", c1=").append(endCol).append(")").toString();
    }

    public Block(int startRow, int startCol, int endRow, int endCol) {
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
    }
}
