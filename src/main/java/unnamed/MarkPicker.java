package unnamed;

/**
 * The label of a toolbar mark (TallyPuzzle's onMark, remembered with no keys): 'x' removes a number, 'o' keeps it;
 * any other mark is shown as itself. Only kind 20 is built. GUESS: no file gives the words; they follow TallyPuzzle's
 * comments ("'x' (remove) and 'o' (keep)").
 */
public final class MarkPicker implements ActionFunction {
    public final byte kind;

    public MarkPicker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mark) {
        char ch = ((Character) mark).charValue();
        if (ch == 'x') {
            return "Remove";
        }
        if (ch == 'o') {
            return "Keep";
        }
        return String.valueOf(ch);
    }
}
