package unnamed;

/**
 * A word wheel hint's move: kind 0 gives the board with the hinted word entered, kind 1 tells whether the word has
 * been found.
 */
public final class WheelHintMove implements qn0 {
    public final ScoreResult hint;
    public final byte kind;

    public WheelHintMove(ScoreResult hint, byte kind) {
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        WordLayout layout = (WordLayout) p1;
        if (kind == 1) {
            return layout.blockedWords.contains(hint.word);
        }
        return layout.withWord(hint.word);
    }
}
