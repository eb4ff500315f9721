package unnamed;

/**
 * The word wheel grid's animation selector (kind 5, WordWheelGame.Content's BoardAnimator predicate): given a placed
 * word's index, whether that word has been found, so its cells play their animation once it is.
 */
public final class SlotLambda implements ActionFunction {
    public final WordLayout state;
    public final byte kind;

    public SlotLambda(WordLayout state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int word = ((Number) index).intValue();
        if (word < 0 || word >= this.state.placedWords.size()) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(this.state.foundWords.contains(((PlacedWord) this.state.placedWords.get(word)).text));
    }
}
