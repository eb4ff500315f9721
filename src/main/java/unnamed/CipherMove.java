package unnamed;

/** A Cryptarithm key press: an arrow, moving the selection by a (summed arrow components). */
public final class CipherMove {
    public final int a;

    public CipherMove(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CipherMove && (((CipherMove) other).a == a);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        return "CipherMove(" + a + ")";
    }
}
