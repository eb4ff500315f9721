package unnamed;

import java.util.List;

/**
 * The word game's two board-animation lookups over its state (BoardComposable, for
 * BoardAnimator.rememberBoardState), by mode, as FillRatioMapper gives them for the code breaker:
 * 0, the stepper: the chime step of the latest guess's marks (a right letter in the right place
 * weighs 2, a right letter elsewhere 1), scaled to 0..7 against a full score of 2 per letter, as
 * a sound offset (ChimeSounds.stepOffset); 1, the predicate: whether a row already holds a guess.
 */
public final class StateLookup implements qn0 {
    public final ItemState state;
    public final byte mode;

    public StateLookup(ItemState state, byte mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object i(Object value) {
        TextFieldText word = (TextFieldText) this.state;
        List guesses = word.guesses();
        if (this.mode == 0) {
            int index = 0;
            String last = (String) CollectionUtils.lastOrNull(guesses);
            // With no guesses yet, the step stays at 0.
            if (last != null) {
                int score = 0;
                for (Object mark : UiHelpers.enumerateMatchPatterns(last, word.answer())) {
                    score += ((Number) mark).intValue();
                }
                index = Ranges.clamp(score * 7 / (word.wordLength() * 2), 0, 7);
            }
            return ChimeSounds.stepOffset(index);
        }
        int row = ((Integer) value).intValue();
        return row < guesses.size();
    }
}
