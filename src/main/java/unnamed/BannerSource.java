package unnamed;

/**
 * The how-to-play screen's hint action (HowToPlayScreen: kind 0 the navigation row's hint button, kind 1 the hint
 * banner; both do the same): steps the tutorial board's hint on as the button's label names it
 * (HintComposables.buttonLabel): "Hint" finds the game's hint for the board and shows it, "Why?" opens its
 * explanation, "Show me" closes the hint and makes its move on the board. The tutorial boards are small, so the
 * hint is found at once; scope is kept with the other captures.
 */
public final class BannerSource extends LambdaBase implements Lambda0, Supplier {
    public final CoroutineScope2 scope;
    public final MutableValue boardState;
    public final BoardController hints;
    public final GameType game;
    public final byte kind;

    public BannerSource(CoroutineScope2 scope, MutableValue boardState, BoardController hints, GameType game, byte kind) {
        super(0);
        this.scope = scope;
        this.boardState = boardState;
        this.hints = hints;
        this.game = game;
        this.kind = kind;
    }

    // Passed as HintComposables.HintBubble's action (a Supplier) too.
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        ItemState board = (ItemState) this.boardState.getValue();
        Explanation explanation = this.hints.currentHint();
        if (!this.hints.isActive() || this.hints.getStage() == HintStage.CONFIRMED || explanation == null) {
            this.hints.show(this.game.findHint(board));
            return kotlin.Unit.INSTANCE;
        }
        if (this.hints.getStage() == HintStage.NUDGE) {
            this.hints.stageState.setValue(HintStage.EXPLAIN);
            return kotlin.Unit.INSTANCE;
        }
        this.hints.clear();
        if (explanation.nextState != null) {
            this.boardState.setValue(explanation.apply(board));
        }
        return kotlin.Unit.INSTANCE;
    }
}
