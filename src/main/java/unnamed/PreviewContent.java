package unnamed;

/**
 * Restart blocks of ArrowLevel's Preview (kind 2) and showLives (kind 1), and the board-preview
 * content lambdas of the other games (CageSudoku, Dominoes, LoopPuzzle, SudokuPuzzle, TargetPuzzle,
 * Tents). A restart calls the composable again with its last arguments; the content lambdas' bodies
 * stand in no file, so they have none here.
 */
public final class PreviewContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final Object[] args;
    public final String game;
    public final byte kind;

    /** ArrowLevel.Preview(modifier, composer, changed). */
    public PreviewContent(Object owner, Object modifier, int changed, byte kind) {
        this.args = new Object[]{owner, modifier, changed};
        this.game = "ArrowLevel";
        this.kind = kind;
    }

    /** ArrowLevel.showLives(lives, shake, composer, changed). */
    public PreviewContent(Object owner, int lives, Object shake, int changed) {
        this.args = new Object[]{owner, lives, shake, changed};
        this.game = "ArrowLevel";
        this.kind = 1;
    }

    /** Tents (kind 3). */
    public PreviewContent(Object density, Object theme, Object measurer, byte kind) {
        this.args = new Object[]{density, theme, measurer};
        this.game = "TentsGame";
        this.kind = kind;
    }

    /** Dominoes (kind 2), LoopPuzzle (kind 4). */
    public PreviewContent(Object a, Object b, Object c, Object d, byte kind) {
        this.args = new Object[]{a, b, c, d};
        this.game = kind == 4 ? "LoopPuzzle" : "DominoesPuzzle";
        this.kind = kind;
    }

    /** SudokuPuzzle. */
    public PreviewContent(float intensity, Object colors, float hueIndex, boolean dark) {
        this.args = new Object[]{intensity, colors, hueIndex, dark};
        this.game = "SudokuPuzzle";
        this.kind = 0;
    }

    /** TargetPuzzle. */
    public PreviewContent(float lightness, boolean dark, Object board, float tone) {
        this.args = new Object[]{lightness, dark, board, tone};
        this.game = "TargetPuzzle";
        this.kind = 0;
    }

    /** CageSudoku. */
    public PreviewContent(boolean classic, Object scheme, Object recolor, float brightness, boolean dark, Object measurer,
            float chroma) {
        this.args = new Object[]{classic, scheme, recolor, brightness, dark, measurer, chroma};
        this.game = "CageSudoku";
        this.kind = 0;
    }

    /** The restart blocks: invoke(composer, changed). */
    @Override
    public final Object invoke(Object composer, Object force) {
        if (!"ArrowLevel".equals(game)) {
            throw new IllegalStateException("PreviewContent: " + game + " preview is a content lambda, not a restart");
        }
        if (kind == 2) {
            RecomposeScopeImplKt.restart(args[0], "ArrowLevel", "Preview", args[1], composer,
                    RecomposeScopeImplKt.updateChangedFlags(((Number) args[2]).intValue() | 1));
        } else {
            RecomposeScopeImplKt.restart(args[0], "ArrowLevel", "showLives", args[1], args[2], composer,
                    RecomposeScopeImplKt.updateChangedFlags(((Number) args[3]).intValue() | 1));
        }
        return Unit.INSTANCE;
    }

    /** The board-preview content: invoke(boxScope, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("PreviewContent: no body for the " + game + " preview content");
    }
}
