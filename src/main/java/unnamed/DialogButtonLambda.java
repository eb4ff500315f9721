package unnamed;

/**
 * The buttons of GameContent's restart dialog ("Start over?": clear this board and try it again,
 * or deal a new random one; shown when GameContent has a new-board callback, its onShowArchive).
 * Kind 2, the confirm button: "New board" closes the dialog and calls that callback. Kind 3:
 * "Restart this one" closes the dialog, dismisses the hint and puts the starting state back on the
 * board, as the Restart button does without the callback (RestartAction). Labels: ComposeLambda4 kinds 18 and 21.
 */
public final class DialogButtonLambda implements kotlin.jvm.functions.Function2 {
    private static final ComposableBlock NEW_BOARD = ComposableLambdas.instance(-1190412562, false, new ComposeLambda4((byte) 18));
    private static final ComposableBlock RESTART = ComposableLambdas.instance(1457630914, false, new ComposeLambda4((byte) 21));
    public final byte kind;
    public final MutableValue showBanner;
    public final MutableValue board;
    /** Kind 2: the game as loaded and the new-board callback. */
    public final SavedBoard game;
    public final HintCallback onShowArchive;
    /** Kind 3: the hint to dismiss and the starting state. */
    public final HintState hint;
    public final GameStateBase start;

    public DialogButtonLambda(byte kind, MutableValue showBanner, MutableValue board, SavedBoard game, HintCallback onShowArchive) {
        this.kind = kind;
        this.showBanner = showBanner;
        this.board = board;
        this.game = game;
        this.onShowArchive = onShowArchive;
        this.hint = null;
        this.start = null;
    }

    public DialogButtonLambda(byte kind, MutableValue showBanner, HintState hint, MutableValue board, GameStateBase start) {
        this.kind = kind;
        this.showBanner = showBanner;
        this.board = board;
        this.game = null;
        this.onShowArchive = null;
        this.hint = hint;
        this.start = start;
    }

    /** What the button does when tapped. */
    final void click() {
        this.showBanner.setValue(Boolean.FALSE);
        if (this.kind == 2) {
            this.onShowArchive.invoke();
        } else {
            this.hint.dismiss();
            GameScreens.setCurrent(this.board, this.start);
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean invalid = composer.changedInstance(this);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Sentinel.EMPTY) {
                onClick = new Func0() {
                    @Override
                    public Object invoke() {
                        click();
                        return kotlin.Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(onClick);
            }
            Buttons.textButton(onClick, null, true, null, null, null, null, this.kind == 2 ? NEW_BOARD : RESTART, composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
