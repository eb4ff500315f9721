package unnamed;

/**
 * An Atoms puzzle atom: its square (row, col) and how many bonds it takes (its number). group is
 * its row, so two atoms in one group are joined by a horizontal bond; name is how hint texts call it.
 */
public final class Atom {
    public final int row;
    public final int col;
    public final int bonds;
    public final int count;
    public final int number;
    public final int group;
    public final String name;
    /** Other names the files read: capacity = bonds (the number), id = the number shown on the atom. */
    public final int capacity;
    public final int id;

    public Atom(int row, int col, int bonds) {
        this.row = row;
        this.col = col;
        this.bonds = bonds;
        this.count = bonds;
        this.number = bonds;
        this.group = row;
        this.capacity = bonds;
        this.id = bonds;
        this.name = bonds + " in row " + (row + 1) + ", column " + (col + 1);
    }

    /** Decoder form: all three fields (mask 7) must have been read. */
    public Atom(int seen, int row, int col, int bonds) {
        this(row, col, bonds);
        if ((seen & 7) != 7) {
            SharedUtilsKt.throwMissingFields(seen, 7, AtomSerializer.INSTANCE.getDescriptor());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Atom)) {
            return false;
        }
        Atom atom = (Atom) other;
        return row == atom.row && col == atom.col && bonds == atom.bonds;
    }

    @Override
    public int hashCode() {
        return (row * 31 + col) * 31 + bonds;
    }

    @Override
    public String toString() {
        return "Atom(row=" + row + ", col=" + col + ", bonds=" + bonds + ")";
    }
}
