package unnamed;

/** The atom (tile index) could no longer reach its number of bonds. */
public final class UnreachableNumber implements ClosureCause {
    public final int atom;

    public UnreachableNumber(int atom) {
        this.atom = atom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnreachableNumber && ((UnreachableNumber) other).atom == atom;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(atom);
    }

    @Override
    public String toString() {
        return "UnreachableNumber(atom=" + atom + ")";
    }
}
