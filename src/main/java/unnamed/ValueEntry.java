package unnamed;

/**
 * A forced domino move (Branch's (cell, partner) form): the cell the rules fixed and the square it
 * pairs with, -1 when the move came from the domino's cage. Ordered by cell, then partner.
 */
public final class ValueEntry extends Branch implements Comparable<ValueEntry> {
    public ValueEntry(int cell, int partner) {
        super(cell, partner);
    }

    @Override
    public int compareTo(ValueEntry other) {
        int byCell = Integer.compare(cell, other.cell);
        return byCell != 0 ? byCell : Integer.compare(partner, other.partner);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueEntry && cell == ((ValueEntry) other).cell && partner == ((ValueEntry) other).partner;
    }

    @Override
    public int hashCode() {
        return cell * 31 + partner;
    }
}
