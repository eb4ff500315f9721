package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The solved board's results panel inside its enter/exit animation: the move count, the hints used,
 * the result, the next options in the level's accent colour; tapping around the panel collapses it
 * to the compact results row.
 */
public final class AnimatedPanelLambda implements Function3 {
    public final int moves;
    public final long accent;
    public final List options;
    public final ValueCallback onShowResults;
    public final MutableValue collapsed;
    public final MutableValue board;
    public final MutableValue result;

    public AnimatedPanelLambda(int moves, long accent, List options, ValueCallback onShowResults, MutableValue collapsed, MutableValue board, MutableValue result) {
        this.moves = moves;
        this.accent = accent;
        this.options = options;
        this.onShowResults = onShowResults;
        this.collapsed = collapsed;
        this.board = board;
        this.result = result;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean collapseChanged = composer.changed(this.collapsed);
        Object collapse = composer.rememberedValue();
        if (collapseChanged || collapse == Sentinel.EMPTY) {
            collapse = new ToggleHint(this.collapsed, (byte) 16);
            composer.updateRememberedValue(collapse);
        }
        int hints = ((SavedBoard) this.board.getValue()).hints;
        GameScreens.Panel(this.moves, hints, (ResultState) this.result.getValue(), this.accent, this.options, this.onShowResults, (HintCallback) collapse, composer, 0);
        return Unit.INSTANCE;
    }
}
