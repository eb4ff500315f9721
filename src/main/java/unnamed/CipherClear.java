package unnamed;

/** A Cryptarithm key press: clear the selected letter's digit. */
public final class CipherClear {
    public static final CipherClear a = new CipherClear();

    private CipherClear() {
    }

    @Override
    public String toString() {
        return "Clear";
    }
}
