package unnamed;

/**
 * The test of a toggling mark edit (newChar over the other mark): putting '.' back clears only squares holding
 * other; putting any other mark fills only empty ('.') squares.
 */
public final class CharSwap implements Callback1 {
    public final char newChar;
    public final char other;

    public CharSwap(char newChar, char other) {
        this.newChar = newChar;
        this.other = other;
    }

    @Override
    public final Object invoke(Object obj) {
        char c = ((Character) obj).charValue();
        if (newChar == '.') {
            return Boolean.valueOf(c == other);
        }
        return Boolean.valueOf(c == '.');
    }
}
