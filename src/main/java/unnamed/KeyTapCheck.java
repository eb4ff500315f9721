package unnamed;

import java.util.List;

/**
 * The highlight of a guessing-game tutorial step: the key of the next symbol of words[index] to type
 * (keyOf maps the symbol, a Character, to its key id); Enter once the guess is typed in full.
 */
public final class KeyTapCheck implements qn0 {
    /** The keyboards' Enter key id. */
    public static final int ENTER = 4000;

    public final List words;
    public final int index;
    public final qn0 keyOf;

    public KeyTapCheck(List words, int index, qn0 keyOf) {
        words.getClass();
        keyOf.getClass();
        this.words = words;
        this.index = index;
        this.keyOf = keyOf;
    }

    @Override
    public final Object i(Object state) {
        String target = (String) this.words.get(this.index);
        Object[] typing = KeyHighlight.typing(state);
        String current = typing == null || typing[0] == null ? "" : (String) typing[0];
        if (!target.startsWith(current)) {
            return BoardHighlight.EMPTY;
        }
        if (current.length() >= target.length()) {
            return new BoardHighlight(SetsJVMKt.setOf(ENTER), null, false, 6);
        }
        Object key = this.keyOf.i(Character.valueOf(target.charAt(current.length())));
        return new BoardHighlight(SetsJVMKt.setOf(key), null, false, 6);
    }
}
