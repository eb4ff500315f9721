package unnamed;

/**
 * Restart blocks of ArrowLevel's Preview (kind 2) and showLives (kind 1), and the board-preview
 * content lambdas of the other games (CageSudoku, Dominoes, LoopPuzzle, SudokuPuzzle, TargetPuzzle,
 * Tents). A restart calls the composable again with its last arguments; the content lambdas' bodies
 * stand in no file: those built here say where they come from.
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

    /**
     * The board-preview content: invoke(boxScope, composer, changed). Sudoku's, Dominoes' and Tents' bodies stand in
     * the first commit under other names (GridTextComposable, ComposableLambda kind 2, DensityMeasurer's tents kind),
     * built here from the same captured values.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (game) {
            case "SudokuPuzzle":
                return new GridTextComposable((Float) args[0], (AppColors) args[1], (Float) args[2], (Boolean) args[3])
                        .invoke(scope, composer, changed);
            case "DominoesPuzzle":
                return new ComposableLambda(args[0], args[1], args[2], args[3], kind).invoke(scope, composer, changed);
            case "CageSudoku":
                return cagePreview(scope, (Composer) composer, ((Number) changed).intValue());
            case "TargetPuzzle":
                return targetPreview(scope, (Composer) composer, ((Number) changed).intValue());
            case "TentsGame":
                return new DensityMeasurer((s60) args[0], (BoardTheme) args[1], (LabelMeasurer) args[2], kind).c(scope, composer, changed);
            default:
                throw new IllegalStateException("PreviewContent: no body for the " + game + " preview content");
        }
    }

    /**
     * Cage Sudoku's card picture: the 3x3 sample (CageSudoku.previewCageIds, previewSums) with its
     * cages' outlines and sums, drawn by the first commit's ProgressDrawer (the line colour as CageSudoku.drawCages
     * picks it).
     */
    private Object cagePreview(Object scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            boolean classic = (Boolean) args[0];
            bt scheme = (bt) args[1];
            Colour recolor = (Colour) args[2];
            float brightness = (Float) args[3];
            boolean dark = (Boolean) args[4];
            long lineColour = classic ? ListKt.accentColour(brightness, dark) : recolor.ink;
            long textColour = classic ? xs.b(0.85F, scheme.q) : recolor.ink;
            // GUESS: the sums' corner style of a 36dp square (about a third of a card picture); the first commit's
            // ProgressDrawer takes its style ready-made, as CageDrawer takes CageSudoku's.
            TextStyleSpec corner = TextStyle.forCell(LabelKind.CORNER, 36.0F, 1.0F, 1.0F);
            c53 style = c53.a(new c53(corner.spanStyle, corner.paragraphStyle), textColour, 0L, null, null, 0L, null, 0L, null, 16777214);
            Draw.canvas(SizeMath.FILL_MAX_SIZE, new ProgressDrawer(lineColour, classic, recolor, (r43) args[5], style), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Target's classic card picture: the board drawn with the first colour pair (TargetPuzzle.Preview), in the colours
     * CalculatorScreen's classic branch gives the board: the target card on the surface with its number's strong hue
     * (a bar here), and the 2 x 3 tiles on the surface framed in the outline, one used (the soft hue) and one picked
     * (framed in the selection hue). GUESS: no file shows this body.
     */
    private Object targetPreview(Object scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Draw.canvas(SizeMath.FILL_MAX_SIZE, new TargetDraw((Float) args[0], (Boolean) args[1], (BoardTheme) args[2], (Float) args[3]),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The Target preview's drawing (see targetPreview). */
    static final class TargetDraw implements qn0 {
        final float lightness;
        final boolean dark;
        final BoardTheme board;
        final float tone;

        TargetDraw(float lightness, boolean dark, BoardTheme board, float tone) {
            this.lightness = lightness;
            this.dark = dark;
            this.board = board;
            this.tone = tone;
        }

        @Override
        public Object i(Object p1) {
            DrawScope draw = (DrawScope) p1;
            float width = DrawScope.xOf(draw.getSize());
            float height = DrawScope.yOf(draw.getSize());
            // The board's proportions (CalculatorScreen): 5 units wide, 3.6 high.
            float unit = Math.min(width / 5.0F, height / 3.6F);
            if (unit <= 0.0F) {
                return Unit.INSTANCE;
            }
            float left = (width - 3.54F * unit) / 2.0F;
            float top = (height - 3.2F * unit) / 2.0F;
            long corner = DrawScope.pack(0.16F * unit, 0.16F * unit);
            StrokeStyle thin = new StrokeStyle(Math.max(1.0F, 0.03F * unit), 0.0F, 0, 0, null, 30);
            DrawScope.drawRoundRect(draw, board.surfaceColor, DrawScope.pack(left, top), DrawScope.pack(3.54F * unit, 1.05F * unit), corner, null, 1.0F, 0);
            DrawScope.drawRoundRect(draw, board.outlineColor, DrawScope.pack(left, top), DrawScope.pack(3.54F * unit, 1.05F * unit), corner, thin, 1.0F, 0);
            DrawScope.drawRoundRect(draw, Palette.strongColor(lightness, dark), DrawScope.pack(left + 1.07F * unit, top + 0.35F * unit),
                    DrawScope.pack(1.4F * unit, 0.35F * unit), corner, null, 1.0F, 0);
            for (int index = 0; index < 6; index++) {
                long at = DrawScope.pack(left + (index % 3) * 1.22F * unit, top + (1.25F + (index / 3) * 1.0F) * unit);
                long size = DrawScope.pack(1.1F * unit, 0.9F * unit);
                long fill = index == 4 ? Palette.softColor(lightness, dark) : board.surfaceColor;
                DrawScope.drawRoundRect(draw, fill, at, size, corner, null, 1.0F, 0);
                if (index == 0) {
                    DrawScope.drawRoundRect(draw, Colors.withAlpha(dark ? 0.55F : 0.4F, Palette.hueColor(tone)), at, size, corner, null, 1.0F, 0);
                }
                DrawScope.drawRoundRect(draw, index == 0 ? Palette.hueColor(tone) : board.outlineColor, at, size, corner,
                        index == 0 ? new StrokeStyle(Math.max(1.0F, 0.09F * unit), 0.0F, 0, 0, null, 30) : thin, 1.0F, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
