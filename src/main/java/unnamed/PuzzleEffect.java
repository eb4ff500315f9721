/*
 * Drives host.render for stateSource, passing it an action object built from the board, state
 * holders and helpers kept in the fields. On each call, f first asks the composer whether to run.
 * If it should, f reports every input to the composer and reuses the stored PuzzleEffectAction
 * unless an input changed. It then renders with a flag that is true when no hint is set. Otherwise
 * it calls composer.R() and renders nothing.
 */
package unnamed;

import java.util.Set;

public final class PuzzleEffect implements un0 {

    /**
     * Stores all nineteen arguments as given; host and stateSource are used only in the final
     * render call, while the other seventeen feed both the change check and the action.
     */
    public PuzzleEffect(
            GameType gameType,
            ItemState itemState,
            pt1 mutableState,
            BoardSession boardSession,
            pt1 mutableState2,
            ty coroutineScope,
            PuzzleBoard puzzleBoard,
            pt1 mutableState3,
            BoardController boardController,
            pt1 mutableState4,
            pt1 mutableState5,
            pt1 mutableState6,
            z02 intState,
            fn0 accessibility,
            Set set,
            String str,
            pt1 mutableState7,
            ShapeSet shapeSet,
            qn0 callback
    ) {
        host = gameType;
        stateSource = itemState;
        moves = mutableState;
        board = boardSession;
        hints = mutableState2;
        piece = coroutineScope;
        lane = puzzleBoard;
        cells = mutableState3;
        rules = boardController;
        timer = mutableState4;
        score = mutableState5;
        solved = mutableState6;
        level = intState;
        colors = accessibility;
        tags = set;
        title = str;
        progress = mutableState7;
        clock = shapeSet;
        config = callback;
    }

    public final GameType host;
    public final ItemState stateSource;
    public final pt1 moves;
    public final BoardSession board;
    public final pt1 hints;
    public final ty piece;
    public final PuzzleBoard lane;
    public final pt1 cells;
    public final BoardController rules;
    public final pt1 timer;
    public final pt1 score;
    public final pt1 solved;
    public final z02 level;
    public final fn0 colors;
    public final Set tags;
    public final String title;
    public final pt1 progress;
    public final ShapeSet clock;
    public final qn0 config;

    @Override
    public final Object f(Object obj, Object obj2) {
        Object any;
        mo0 composer = (mo0) obj;
        // obj2 carries bit flags: composer.O gets bit 0 and whether the low two bits differ from
        // 2, so 3 gives O(1, true) and 2 gives O(0, false).
        int intValue = ((Integer) obj2).intValue();
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Single | rather than || so that every g or i call runs on each pass, even after an
            // earlier input has already reported a change.
            boolean changed = composer.g(this.moves)
                    | composer.i(this.board)
                    | composer.g(this.hints)
                    | composer.i(this.piece)
                    | composer.i(this.lane)
                    | composer.g(this.cells)
                    | composer.g(this.rules)
                    | composer.g(this.timer)
                    | composer.g(this.score)
                    | composer.g(this.solved)
                    | composer.g(this.level)
                    | composer.g(this.colors)
                    | composer.i(this.tags)
                    | composer.g(this.title)
                    | composer.g(this.progress)
                    | composer.i(this.clock)
                    | composer.g(this.config);
            // composer.L() returns the value stored earlier by g0, or vv.a when none has been
            // stored yet.
            Object remembered = composer.L();
            // Rebuild the action only when an input changed or nothing is remembered yet.
            if (changed || remembered == vv.a) {
                // The constructor takes the inputs in its own order, not the field order; an added
                // input must go into both this call and the change check above, or a remembered
                // action keeps the old value.
                any = new PuzzleEffectAction(
                        this.board,
                        this.piece,
                        this.moves,
                        this.hints,
                        this.lane,
                        this.rules,
                        this.cells,
                        this.timer,
                        this.colors,
                        this.tags,
                        this.title,
                        this.clock,
                        this.config,
                        this.score,
                        this.solved,
                        this.level,
                        this.progress,
                        (byte) 0
                );
                composer.g0(any);
            } else {
                any = remembered;
            }
            // The third argument is true exactly when hints currently holds null; hints is read on
            // every pass that runs, not only when the action is rebuilt.
            this.host.render(this.stateSource, (qn0) any, ((Hint) this.hints.getValue()) == null, composer, 0);
        } else {
            composer.R();
        }
        return fe3.a;
    }
}
