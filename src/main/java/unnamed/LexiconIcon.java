package unnamed;

/**
 * Lexicon's header icon (LexiconGame.Icon's box content): a word row of five rounded tiles across the middle of the
 * square, in the given tint. GUESS: the picture stands in no file (IconContent's long form has no kind and threw).
 */
public final class LexiconIcon implements Function3 {
    public final long tint;

    public LexiconIcon(long tint) {
        this.tint = tint;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Draw.canvas(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), new Row(this.tint), composer, 0);
        return Unit.INSTANCE;
    }

    /** Five tiles, a tenth of a tile apart, centred in the canvas's square. */
    public static final class Row implements Callback1 {
        public final long tint;

        public Row(long tint) {
            this.tint = tint;
        }

        @Override
        public Object invoke(Object p1) {
            DrawScope scope = (DrawScope) p1;
            long size = scope.getSize();
            float side = Math.min(DrawScope.xOf(size), DrawScope.yOf(size));
            float tile = side / 5.4F;
            float gap = tile * 0.1F;
            float left = (DrawScope.xOf(size) - (5 * tile + 4 * gap)) / 2.0F;
            float top = (DrawScope.yOf(size) - tile) / 2.0F;
            float corner = tile * 0.18F;
            for (int i = 0; i < 5; i++) {
                DrawScope.drawRoundRect(scope, this.tint, DrawScope.pack(left + i * (tile + gap), top),
                        DrawScope.pack(tile, tile), DrawScope.pack(corner, corner), null, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
