package unnamed;

/**
 * Buttons of ResetHelper's game-screen dialogs that put the starting board back
 * (ResetHelper.resetBoard: the hint cleared, the board replaced by the puzzle's start, kept in
 * history where the game has undo). Kind 0, the restart confirmation: "Restart this one". Kind 1,
 * the solved dialog: "Start over" (labels: ComposeLambda4 kinds 21 and 22). Each first closes its dialog.
 */
public final class DialogButtons implements kotlin.jvm.functions.Function2 {
    private static final ComposableBlock RESTART = ComposableLambdas.instance(-736312796, false, new ComposeLambda4((byte) 21));
    private static final ComposableBlock START_OVER = ComposableLambdas.instance(-979039513, false, new ComposeLambda4((byte) 22));
    public final byte kind;
    public final BoardController controller;
    public final MutableState shown;
    public final MutableState gameState;
    public final ItemState start;
    public final GameType gameType;

    public DialogButtons(byte kind, BoardController controller, MutableState shown, MutableState gameState, ItemState start,
            GameType gameType) {
        this.kind = kind;
        this.controller = controller;
        this.shown = shown;
        this.gameState = gameState;
        this.start = start;
        this.gameType = gameType;
    }

    final void click() {
        this.shown.setValue(Boolean.FALSE);
        ResetHelper.resetBoard(this.controller, this.gameType, this.start, this.gameState);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Func0 onClick = new Func0() {
                @Override
                public Object invoke() {
                    click();
                    return kotlin.Unit.INSTANCE;
                }
            };
            Buttons.textButton(onClick, null, true, null, null, null, null, this.kind == 0 ? RESTART : START_OVER, composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
