package unnamed;

/** Holds the letter key table the word tutorials share. */
public final class LetterCodes {
    public static final LetterCodeTable table = new LetterCodeTable();

    private LetterCodes() {
    }
}
