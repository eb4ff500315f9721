package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A value pairing a slot with a colour; equality and hash use both. The killer sudoku hints use it
 * as a square (cell = slot) and a digit (digit = colour) with the reason it is forced; the LITS
 * solver as one tetromino in a region: its four squares (cells) and its letter (value, a Tetromino;
 * colour = its ordinal, slot -1).
 */
public final class Placement implements Rule {
    public final int slot;
    public final int colour;

    /** The killer sudoku hints' names: the square and the digit placed there. */
    public final int cell;
    public final int digit;
    /** Killer sudoku hint: the unit a hidden single was found in (null for a naked single) and why. */
    public final Integer unit;
    public final String text;
    /** LITS: the squares of the tetromino (null in the other forms) and its letter. */
    public final List cells;
    public final Tetromino value;

    public Placement(int slot, int colour) {
        this(slot, colour, null, null);
    }

    public Placement(List cells, Tetromino value) {
        this.slot = -1;
        this.colour = value.ordinal();
        this.cell = -1;
        this.digit = -1;
        this.unit = null;
        this.text = null;
        this.cells = cells;
        this.value = value;
    }

    public Placement(int cell, int digit, Integer unit, String text) {
        this.slot = cell;
        this.colour = digit;
        this.cell = cell;
        this.digit = digit;
        this.unit = unit;
        this.text = text;
        this.cells = null;
        this.value = null;
    }

    /**
     * Kings hints (HintFinder.findPlacement): the unit the forced kings leave with no open square (null in the other
     * forms), the squares of those kings in the order they were forced and the units that forced each of them.
     */
    public Region region;
    public List remaining;
    public List forcedBy;

    public Placement(Region region, List remaining, List forcedBy) {
        this.slot = -1;
        this.colour = -1;
        this.cell = -1;
        this.digit = -1;
        this.unit = null;
        this.text = null;
        this.cells = null;
        this.value = null;
        this.region = region;
        this.remaining = remaining;
        this.forcedBy = forcedBy;
    }

    /** The squares a Kings hint shows with it: the emptied unit's squares and the forced kings. */
    public final java.util.Set blockedSquares() {
        java.util.LinkedHashSet squares = new java.util.LinkedHashSet(this.region.cells);
        squares.addAll(this.remaining);
        return squares;
    }

    /** "row 2 would have one square left" or "row 2 and the blue region would each have one square left". */
    public final String describeBlockers() {
        StringBuilder labels = new StringBuilder();
        int count = this.forcedBy.size();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                labels.append(i == count - 1 ? " and " : ", ");
            }
            labels.append(((Region) this.forcedBy.get(i)).label);
        }
        return labels.append(count == 1 ? " would have one square left" : " would each have one square left").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) obj;
        if (this.slot != placement.slot) {
            return false;
        }
        return this.colour == placement.colour && Objects.equals(this.cells, placement.cells)
                && Objects.equals(this.region, placement.region) && Objects.equals(this.remaining, placement.remaining)
                && Objects.equals(this.forcedBy, placement.forcedBy);
    }

    @Override
    public final int hashCode() {
        // 31 times slot plus colour; slot 2 and colour 3 give 65.
        // LITS placements add their squares' hash; Kings hints add their region, remaining squares and forcing units.
        return Integer.hashCode(this.colour) + (Integer.hashCode(this.slot) * 31) + Objects.hashCode(this.cells) * 961
                + (Objects.hashCode(this.region) + Objects.hashCode(this.remaining) * 31 + Objects.hashCode(this.forcedBy) * 961) * 29791;
    }

    @Override
    public final String toString() {
        return Strings.formatPair(this.slot, this.colour, "Place(slot=", ", colour=", ")");
    }
}
