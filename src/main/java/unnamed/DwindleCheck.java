package unnamed;

/**
 * What a word typed on a Dwindle board comes to (DwindlePuzzle's messages follow this order): a goal word still to
 * find, a bonus word (an accepted word that is no goal), already found, not in the word list, shorter than three
 * letters, or not spellable on the board's tiles that still have uses left.
 */
public enum DwindleCheck {
    GOAL,
    BONUS,
    ALREADY_FOUND,
    NOT_A_WORD,
    TOO_SHORT,
    CANNOT_SPELL;

    public static DwindleCheck of(DwindleState state, String guess) {
        String word = guess.toLowerCase(java.util.Locale.ROOT);
        if (word.length() < 3) {
            return TOO_SHORT;
        }
        if (state.found.contains(word) || state.bonus.contains(word)) {
            return ALREADY_FOUND;
        }
        for (PlacedWord2 goal : state.goals) {
            if (goal.word.equals(word)) {
                return GOAL;
            }
        }
        int[] remaining = state.letterCounts();
        java.util.List traces = DwindleHints.traces(state.width, state.height, state.letters, remaining,
                java.util.Collections.singletonList(Integer.valueOf(word.length())), java.util.Collections.emptyList(), false,
                state.diagonal);
        boolean spellable = false;
        for (Object trace : traces) {
            if (((CandidateWord) trace).word.equals(word)) {
                spellable = true;
                break;
            }
        }
        if (!spellable) {
            return CANNOT_SPELL;
        }
        return WordListUtils.isWord(word) ? BONUS : NOT_A_WORD;
    }
}
