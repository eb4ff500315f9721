package unnamed;

/**
 * Slots of ResetHelper's game-screen dialogs.
 * The restart confirmation's confirm button (built without a kind): "New board" closes the dialog
 * and deals a new board (the screen's onShowStats callback, offered only when the screen has one).
 * Kind 3, the how-to-play dialog's text: the game's rules (ButtonComposables.howToPlay, a dot in the
 * theme's primary colour), then the walkthrough (start) and training (action) buttons where given.
 */
public final class DialogContent implements kotlin.jvm.functions.Function2 {
    private static final ComposableBlock NEW_BOARD = ComposableLambdas.instance(-1190412563, false, new ComposeLambda4((byte) 18));
    private static final ComposableBlock WALKTHROUGH = ComposableLambdas.instance(-1190412564, false, new ComposeLambda4((byte) 19));
    private static final ComposableBlock TRAINING = ComposableLambdas.instance(-1190412565, false, new ComposeLambda4((byte) 20));
    public final byte kind;
    /** Confirm button: the dialog's shown flag, the game state, the game as loaded and the new-board callback. */
    public final MutableState shown;
    public final MutableState gameState;
    public final SavedGame initialGame;
    public final Supplier onNewBoard;
    /** Kind 3: the game, the difficulty shown, the walkthrough and training actions (either may be null). */
    public final GameType gameType;
    public final Difficulty difficulty;
    public final Supplier start;
    public final Supplier action;

    public DialogContent(MutableState shown, MutableState gameState, SavedGame initialGame, Supplier onNewBoard) {
        this.kind = 0;
        this.shown = shown;
        this.gameState = gameState;
        this.initialGame = initialGame;
        this.onNewBoard = onNewBoard;
        this.gameType = null;
        this.difficulty = null;
        this.start = null;
        this.action = null;
    }

    public DialogContent(GameType gameType, Difficulty difficulty, Supplier start, Supplier action, byte kind) {
        this.kind = kind;
        this.shown = null;
        this.gameState = null;
        this.initialGame = null;
        this.onNewBoard = null;
        this.gameType = gameType;
        this.difficulty = difficulty;
        this.start = start;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 3) {
            long accent = ColorSchemes.currentColor(ColorRole.Primary, composer);
            ButtonComposables.howToPlay(this.gameType, null, accent, 6.0f, composer, 0, 0);
            if (this.start != null) {
                Buttons.textButton(this.start, null, true, null, null, null, null, WALKTHROUGH, composer, 805306368, 510);
            }
            if (this.action != null) {
                Buttons.textButton(this.action, null, true, null, null, null, null, TRAINING, composer, 805306368, 510);
            }
        } else {
            final MutableState flag = this.shown;
            final Supplier newBoard = this.onNewBoard;
            Func0 onClick = new Func0() {
                @Override
                public Object invoke() {
                    flag.setValue(Boolean.FALSE);
                    newBoard.get();
                    return kotlin.Unit.INSTANCE;
                }
            };
            Buttons.textButton(onClick, null, true, null, null, null, null, NEW_BOARD, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
