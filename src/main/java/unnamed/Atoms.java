package unnamed;

/** Atoms hint wording shared by the hint chains. */
public final class Atoms {
    private Atoms() {
    }

    /** The other end of a bond from atom: "the 2 in row 1, column 3". */
    public static String describeBond(Atom atom, Atom other) {
        return BondFormat.bondPhrase(atom, other);
    }
}
