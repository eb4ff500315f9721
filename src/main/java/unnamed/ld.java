package unnamed;

import java.util.List;

/**
 * The Code Breaker guess list's content (kind 1): one row per submitted guess with its score. The list is laid out
 * bottom first, so item 0 is the newest guess (a guess: the order shows in no file).
 */
public final class ld implements o40 {
    public final TowerState state;
    public final BoardHighlight hints;
    public final long hintColor;
    public final AlphaSource pulse;
    public final byte kind;

    public ld(TowerState state, BoardHighlight hints, long hintColor, AlphaSource pulse, byte kind) {
        this.state = state;
        this.hints = hints;
        this.hintColor = hintColor;
        this.pulse = pulse;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        ActionQueue queue = (ActionQueue) scope;
        List guesses = state.guesses;
        int count = guesses.size();
        kotlin.jvm.functions.Function4 row = (itemScope, index, composer, changed) -> {
            int guessIndex = count - 1 - ((Number) index).intValue();
            List guess = (List) guesses.get(guessIndex);
            Score score = MastermindUtils.score(state.colours, guess, state.secret);
            CodeBreakerTower.INSTANCE.renderRow(guessIndex, guess, score, state.slots, hints, hintColor, pulse, (lm) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        queue.items(count, null, null, new xu(-1203524570, true, row));
        return kotlin.Unit.INSTANCE;
    }
}
