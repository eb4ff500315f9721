package unnamed;

/**
 * The board-preview content lambdas of Cage Sudoku and Target (their card pictures): invoke(boxScope, composer,
 * changed). Their bodies stand in no file; each is built here from the values its caller captures.
 */
public final class PreviewContent implements kotlin.jvm.functions.Function3 {
    public final Object[] args;
    public final String game;
    public final byte kind;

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

    /** The board-preview content: invoke(boxScope, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (game) {
            case "CageSudoku":
                return cagePreview(scope, (Composer) composer, ((Number) changed).intValue());
            case "TargetPuzzle":
                return targetPreview(scope, (Composer) composer, ((Number) changed).intValue());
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
