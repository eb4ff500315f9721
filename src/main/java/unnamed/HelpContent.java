package unnamed;

/**
 * A game's header picture by kind (the box content of its icon). Kind 9, the pearls game: a closed loop (a rounded
 * square line in the theme's line colour) through a black and a white pearl (PearlsPuzzle.BLACK_PEARL /
 * WHITE_PEARL, the white one ringed in the line colour). GUESS: the picture (no file shows it).
 */
public final class HelpContent implements Function3 {
    public final BoardTheme theme;
    public final byte kind;

    public HelpContent(BoardTheme theme, byte kind) {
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

    /** Draws the loop and its two pearls into the canvas's square. */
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
            float inset = unit * 0.18F;
            float side = unit - 2 * inset;
            float line = unit * 0.07F;
            long lineColor = this.theme.lineColor;
            DrawScope.drawRoundRect(scope, lineColor, DrawScope.pack(left + inset, top + inset), DrawScope.pack(side, side),
                    DrawScope.pack(side * 0.25F, side * 0.25F), new StrokeStyle(line, 0.0F, 0, 0, 30), 1.0F, 0);
            float radius = unit * 0.11F;
            DrawScope.drawCircle(scope, PearlsPuzzle.BLACK_PEARL, radius, DrawScope.pack(left + inset, top + unit / 2.0F), null, 0);
            long white = DrawScope.pack(left + unit - inset, top + unit / 2.0F);
            DrawScope.drawCircle(scope, PearlsPuzzle.WHITE_PEARL, radius, white, null, 0);
            DrawScope.drawCircle(scope, lineColor, radius, white, new StrokeStyle(line * 0.6F, 0.0F, 0, 0, 30), 0);
            return Unit.INSTANCE;
        }
    }
}
