package unnamed;

import java.util.Map;

/** One step of a forced chain: an atom (tile index) and the bonds it must make (bond index -> count). */
public final class AtomGroup {
    public final int atom;
    public final Map bonds;

    public AtomGroup(int atom, Map bonds) {
        this.atom = atom;
        this.bonds = bonds;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AtomGroup)) {
            return false;
        }
        AtomGroup group = (AtomGroup) other;
        return atom == group.atom && bonds.equals(group.bonds);
    }

    @Override
    public int hashCode() {
        return atom * 31 + bonds.hashCode();
    }

    @Override
    public String toString() {
        return "AtomGroup(atom=" + atom + ", bonds=" + bonds + ")";
    }
}
