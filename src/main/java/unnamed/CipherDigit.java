package unnamed;

/** A Cryptarithm key press: a digit for the selected letter. */
public final class CipherDigit {
    public final int a;

    public CipherDigit(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CipherDigit && (((CipherDigit) other).a == a);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        return "CipherDigit(" + a + ")";
    }
}
