package unnamed;

/**
 * ComposeHelpers.SparkleRow's badge: the game's icon, 24 dp beside the label (horizontal) or 30 dp above it,
 * clipped to 8 dp corners and set on the board surface except on the classic card; once the game is solved a
 * 14 dp surface-coloured disc with a 10 dp check ("Solved") sits over it, the check in the game colour darkened or
 * lightened until it reads at 3:1 against the surface. The same badge as SolvedBadgeContent's icon form (kind 1,
 * the other family's names), in this family's calls.
 */
public final class SparkleBadge implements kotlin.jvm.functions.Function2 {
    public final GameType gameType;
    public final boolean horizontal;
    public final boolean classic;
    public final BoardInfo board;
    public final boolean solved;
    public final long gameColor;

    public SparkleBadge(GameType gameType, boolean horizontal, boolean classic, BoardInfo board, boolean solved, long gameColor) {
        this.gameType = gameType;
        this.horizontal = horizontal;
        this.classic = classic;
        this.board = board;
        this.solved = solved;
        this.gameColor = gameColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final long tint = board.surface;
            Draw.box(NoOpModifier.INSTANCE, AlignmentValue.Center, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                UiComposer inner = (UiComposer) c;
                Modifier4 base = EmptyModifier.INSTANCE;
                Modifier4 icon = Arrangements.clip(SizeMath.size(base, horizontal ? 24.0F : 30.0F), Shapes.rounded(8.0F));
                gameType.drawIcon(icon.then(classic ? base : BackgroundModifiers.background(base, tint, FloatMath.rectangleShape)), inner, 0);
                if (solved) {
                    inner.startReplaceGroup(-2147092784);
                    Modifier4 disc = BackgroundModifiers.background(Arrangements.clip(SizeMath.size(base, 14.0F), Shapes.CIRCLE), tint,
                            FloatMath.rectangleShape);
                    Draw.box(disc, AlignmentValue.Center, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s2, c2, f2) -> {
                        IconViews.Icon(GameIcons.checkIcon(), "Solved", SizeMath.size(EmptyModifier.INSTANCE, 10.0F), mh.o(3.0F, gameColor, tint),
                                (Composer) c2, 432, 0);
                        return kotlin.Unit.INSTANCE;
                    }, inner, 0, 0);
                    inner.endReplaceGroup();
                } else {
                    inner.startReplaceGroup(-2135116041);
                    inner.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
