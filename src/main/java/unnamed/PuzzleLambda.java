package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * GameContent's board: the game's own content composable ("select") for the current state; a move
 * it reports becomes the current state, the one before it going into history (GameScreens.setCurrent).
 * A solved board takes no more moves.
 */
public final class PuzzleLambda implements Function2 {
    public final GameLevel level;
    public final GameStateBase current;
    public final MutableValue board;
    public final byte kind;

    public PuzzleLambda(GameLevel level, GameStateBase current, MutableValue board, byte kind) {
        this.level = level;
        this.current = current;
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean boardChanged = composer.changed(this.board);
        Object onMove = composer.rememberedValue();
        if (boardChanged || onMove == Sentinel.EMPTY) {
            final MutableValue target = this.board;
            onMove = new ValueCallback() {
                @Override
                public Object invoke(Object next) {
                    GameScreens.setCurrent(target, (GameStateBase) next);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(onMove);
        }
        GameTypes.call(this.level, "content", "select", this.current, onMove, !this.current.isSolved(), composer, 0);
        return Unit.INSTANCE;
    }
}
