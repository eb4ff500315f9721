package unnamed;

import java.util.Map;

/** One forced step: the atom (atomIndex) and the bonds it must make (bond index -> count). */
public final class Bond {
    public final int atomIndex;
    public final Map bondsTo;

    public Bond(int atomIndex, Map bondsTo) {
        this.atomIndex = atomIndex;
        this.bondsTo = bondsTo;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bond)) {
            return false;
        }
        Bond bond = (Bond) other;
        return atomIndex == bond.atomIndex && bondsTo.equals(bond.bondsTo);
    }

    @Override
    public int hashCode() {
        return atomIndex * 31 + bondsTo.hashCode();
    }

    @Override
    public String toString() {
        return "Bond(atomIndex=" + atomIndex + ", bondsTo=" + bondsTo + ")";
    }
}
