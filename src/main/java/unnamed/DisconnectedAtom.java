package unnamed;

/** The atom at index could no longer reach its number of bonds. */
public final class DisconnectedAtom implements BondClosure {
    public final int index;

    public DisconnectedAtom(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisconnectedAtom && ((DisconnectedAtom) other).index == index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public String toString() {
        return "DisconnectedAtom(index=" + index + ")";
    }
}
