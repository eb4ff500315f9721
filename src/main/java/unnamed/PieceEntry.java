/*
 * Holds three values as one immutable value whose equality, hash and text all use the three in
 * order; any of them may be null, since comparison and hashing go through Objects.
 */
package unnamed;

import java.util.Objects;

/** Three values kept together (a Kotlin Triple): a piece's symbol, whether it is white, and its square. */
public final class PieceEntry {
    public final Object first;
    public final Object second;
    public final Object third;

    public PieceEntry(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PieceEntry)) {
            return false;
        }
        PieceEntry entry = (PieceEntry) other;
        // Position counts: (a, b, c) equals (b, a, c) only when a equals b.
        return Objects.equals(first, entry.first) && Objects.equals(second, entry.second) && Objects.equals(third, entry.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        // Values 1, null, 3 print as "(1, null, 3)".
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
