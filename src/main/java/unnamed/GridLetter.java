package unnamed;

/** A letter-grid key press: a letter typed into the selected square. */
public final class GridLetter {
    public final char a;

    public GridLetter(char a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridLetter && (((GridLetter) other).a == a);
    }

    @Override
    public int hashCode() {
        return Character.hashCode(a);
    }

    @Override
    public String toString() {
        return "GridLetter(" + a + ")";
    }
}
