/*
 * Two-argument callback that takes a Composer and draws one of two training screens for the same
 * board, id set, filter and source, chosen by the mode byte fixed at construction.
 */
package unnamed;

import java.util.Set;

public final class DualModeRender implements Function2 {
    public final PuzzleBoard state;
    public final Function1 filter;
    public final Set ids;
    public final Func0 source;
    public final byte mode;

    /**
     * The flags argument is not stored, so only cap decides which screen is drawn.
     */
    public DualModeRender(PuzzleBoard puzzleBoard, Set set, Function1 interactionSource, Func0 onSubmit, int flags, byte cap) {
        this.mode = cap;
        this.state = puzzleBoard;
        this.ids = set;
        this.filter = interactionSource;
        this.source = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // The change bits come from the constant 9, so they are the same on every call, and the
        // second argument is ignored.
        int g = PuzzleUtils.spreadBits(9);
        // Mode 0 draws the technique summary and any other value draws the final board screen.
        switch (this.mode) {
            case 0 -> {
                TrainingScreensKt.TechniqueSummary(this.state, this.ids, this.filter, this.source, composer, g);
                return unit;

            }
            default -> {
                TrainingScreensKt.FinalBoardScreen(this.state, this.ids, this.filter, this.source, composer, g);
            }
        }
        return unit;
    }
}
