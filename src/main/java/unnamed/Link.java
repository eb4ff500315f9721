package unnamed;

import java.util.List;

public final class Link {
    public static final LinkCompanion Companion = new LinkCompanion();
    public final int fromIndex;
    public final boolean same;
    public final int toIndex;
    // Set by the tile solver's reasons (CandidateGrid): the rule that closed an edge and the cells it rests on.
    public String rule;
    public List cells;

    /**
     * Deserializing constructor. Bits 0 to 2 of seenMask mark which fields were present, and any
     * missing field throws. For example, mask 5 lacks bit 1.
     */
    public Link(int seenMask, int fromIndex, int toIndex, boolean same) {
        // all three fields must be present
        if (7 != (seenMask & 7)) {
            SharedUtilsKt.throwMissingFields(seenMask, 7, LinkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.same = same;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Link)) {
            return false;
        }
        Link link = (Link) other;
        if (this.fromIndex != link.fromIndex) {
            return false;
        }
        return this.toIndex == link.toIndex && this.same == link.same;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, the same ones equals compares.
        return Boolean.hashCode(this.same) + Strings.mixHash(this.toIndex, Integer.hashCode(this.fromIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        int from = this.fromIndex;
        int to = this.toIndex;
        boolean isSame = this.same;
        StringBuilder builder = Strings.appendPair(from, to, "Link(a=", ", b=", ", same=");
        builder.append(isSame);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor with no presence check.
     */
    public Link(int a, int b, boolean same) {
        this.fromIndex = a;
        this.toIndex = b;
        this.same = same;
    }

    /** A tile solver's edge reason: the cell that set the edge and whether it had one candidate left. */
    public Link(int cell, boolean single) {
        this(cell, -1, single);
    }

    public Link(int cell, boolean single, String rule, List cells) {
        this(cell, -1, single);
        this.rule = rule;
        this.cells = cells;
    }
}
