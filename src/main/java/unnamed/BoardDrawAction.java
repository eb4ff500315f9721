/*
 * Composable lambda that draws a MinesGame board's controls. invoke casts its first argument to a
 * Composer, then calls board.Controls with the captured hint, bonus and enabled flags, the action
 * callback and a fixed changed mask, and returns Unit.
 */
package unnamed;

public final class BoardDrawAction implements Function2 {

    public final MinesGame board;
    public final boolean showHints;
    public final boolean showBonus;
    public final boolean enabled;
    public final Callback1 onAction;

    public BoardDrawAction(MinesGame board, boolean showHints, boolean showBonus, boolean enabled, Callback1 onAction, int flags) {
        this.board = board;
        this.showHints = showHints;
        this.showBonus = showBonus;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();
        this.board.Controls(this.showHints, this.showBonus, this.enabled, this.onAction, composer, PuzzleUtils.spreadBits(24961));
        return Unit.INSTANCE;
    }
}
