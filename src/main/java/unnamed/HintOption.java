package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One technique a cipher board's solve uses, by its kind (one of HintFactory.KINDS). */
public final class HintOption {
    public final String text;

    public HintOption(String text) {
        this.text = text;
    }

    /**
     * The techniques a solve from an empty board takes, one per step in the order they are used:
     * the next hint is found and its digit set until no technique finds one. Null when those steps
     * do not reach the solution (the board needs more than the techniques give).
     */
    public static ArrayList candidatesFor(WordLetterIndex index) {
        List digits = new ArrayList();
        for (int i = 0; i < index.alphabet.size(); i++) {
            digits.add(Integer.valueOf(-1));
        }
        ArrayList options = new ArrayList();
        while (true) {
            HintData hint = CipherHints.findHint(index, digits);
            // A step that changes nothing would repeat for ever: the solve is stuck there.
            if (hint == null || ((Number) digits.get(hint.index)).intValue() == hint.version) {
                break;
            }
            options.add(new HintOption(hint.kind));
            digits.set(hint.index, Integer.valueOf(hint.version));
        }
        return CryptarithmSolver.isSolution(index, digits) ? options : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HintOption && text.equals(((HintOption) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "HintOption(text=" + text + ")";
    }
}
