package unnamed;

/**
 * The cipher (letter sum) game's header picture (CipherPuzzle.Banner's box content, kind 0): a sum drawn as tiles,
 * two rows of three letter tiles in the theme's surface colour over a bar in the accent, and a result row of three
 * tiles in the accent. GUESS: the picture (no file shows it).
 */
public final class CipherBanner implements Function3 {
    public final BoardTheme theme;
    public final byte kind;

    public CipherBanner(BoardTheme theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Draw.canvas(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), new Picture(this.theme), composer, 0);
        return Unit.INSTANCE;
    }

    /** Draws the sum into the canvas's square. */
    public static final class Picture implements Callback1 {
        public final BoardTheme theme;

        public Picture(BoardTheme theme) {
            this.theme = theme;
        }

        @Override
        public Object invoke(Object p1) {
            DrawScope scope = (DrawScope) p1;
            long size = scope.getSize();
            float unit = Math.min(DrawScope.xOf(size), DrawScope.yOf(size));
            float left = (DrawScope.xOf(size) - unit) / 2.0F;
            float top = (DrawScope.yOf(size) - unit) / 2.0F;
            float tile = unit * 0.24F;
            float gap = unit * 0.06F;
            float rowLeft = left + (unit - (3 * tile + 2 * gap)) / 2.0F;
            long corner = DrawScope.pack(tile * 0.2F, tile * 0.2F);
            for (int row = 0; row < 3; row++) {
                float y = top + unit * 0.04F + row * (tile + gap) + (row == 2 ? gap : 0.0F);
                long color = row == 2 ? this.theme.accent : this.theme.surface;
                for (int column = 0; column < 3; column++) {
                    DrawScope.drawRoundRect(scope, color, DrawScope.pack(rowLeft + column * (tile + gap), y),
                            DrawScope.pack(tile, tile), corner, null, 1.0F, 0);
                }
            }
            float barY = top + unit * 0.04F + 2 * (tile + gap) - gap * 0.25F;
            DrawScope.drawRoundRect(scope, this.theme.accent, DrawScope.pack(rowLeft, barY),
                    DrawScope.pack(3 * tile + 2 * gap, gap * 0.5F), 0L, null, 1.0F, 0);
            return Unit.INSTANCE;
        }
    }
}
