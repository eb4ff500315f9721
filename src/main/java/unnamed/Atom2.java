package unnamed;

/**
 * One cell of a highlighted board as the cell painters see it (BoardBuilder.indexedAtom): its index and whether the
 * highlight covers it. An active cell gets the thick outline with the animated alpha (DrawStep2 mode 1).
 */
public final class Atom2 {
    public final int index;
    public final boolean active;

    public Atom2(int index, boolean active) {
        this.index = index;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Atom2)) {
            return false;
        }
        Atom2 atom = (Atom2) other;
        return this.index == atom.index && this.active == atom.active;
    }

    @Override
    public int hashCode() {
        return this.index * 31 + (this.active ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Atom2(index=" + this.index + ", active=" + this.active + ")";
    }
}
