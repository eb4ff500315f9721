package unnamed;

/**
 * The Unblock board's header row: "Moves N · par P" (the moves made on the board and its par) in one line of the
 * board's muted text colour. A composable lambda: invoke(composer, changed).
 */
public final class MovesParLabel implements kotlin.jvm.functions.Function2 {
    public final FrameSequence board;
    public final BoardInfo boardInfo;

    public MovesParLabel(FrameSequence board, BoardInfo boardInfo) {
        this.board = board;
        this.boardInfo = boardInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = "Moves " + board.moves + " \u00b7 par " + board.par;
            TextStyle2 style = ((TextStyles) composer.consume(TypographyLocals.CURRENT)).labelLarge;
            TextComposables.Text(text, null, boardInfo.mutedText, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style,
                    composer, 0, 24576, 114682);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
