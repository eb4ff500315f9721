package unnamed;

/** A Cryptarithm key press: a letter, which selects that letter's square. */
public final class CipherLetter {
    public final char a;

    public CipherLetter(char a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CipherLetter && (((CipherLetter) other).a == a);
    }

    @Override
    public int hashCode() {
        return Character.hashCode(a);
    }

    @Override
    public String toString() {
        return "CipherLetter(" + a + ")";
    }
}
