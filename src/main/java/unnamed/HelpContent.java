package unnamed;

/**
 * A game's card picture by kind (the box content of its icon), drawn by the first commit's ExpandingDrawLambda in the
 * largest square the box holds: kind 9 the pearls game (the 5 x 5 preview board, PearlsPuzzle.glowColor, its cell
 * the square's fifth in px), kind 10 the regions game (the 4 x 4 board's region lines, the square's side in dp).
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
        Draw.boxWithConstraints(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), BoardGenerator.CENTER,
                new Picture(this), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** The picture's canvas, a square of the box's smaller side. */
    public static final class Picture implements Function3 {
        public final HelpContent owner;

        public Picture(HelpContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            ConstraintsScope box = (ConstraintsScope) scopeArg;
            float side = Math.min(box.getMaxWidth(), box.getMaxHeight());
            boolean pearls = this.owner.kind == 9;
            float size = pearls ? box.density.toPx(side) / 5.0F : side;
            Draw.canvas(ModifierOps.size(NoOpModifier.INSTANCE, side, side),
                    new ExpandingDrawLambda(size, this.owner.theme, (byte) (pearls ? 0 : 1)), (Composer) composerArg, 0);
            return Unit.INSTANCE;
        }
    }
}
