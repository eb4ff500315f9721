package unnamed;

/**
 * The Sets card chip that ChipGrid lays out. GUESS (from ChipGrid's call): SPACING is the board's card gap and
 * drawChip is the first commit's SetsGame.cardView in ChipGrid's argument order (picked, lit, used, enabled, look,
 * highlight colour, pulse, tap); cardView takes no modifier, so the cell animation modifier (BoardAnimator.animateBoard)
 * goes on a box around the card.
 */
public final class ChipDefaults {
    public static final float SPACING = SetsGame.cardGap;
    public static final ChipDefaults INSTANCE = new ChipDefaults();

    private ChipDefaults() {
    }

    public final void drawChip(Card cell, float size, boolean marked, boolean lit, boolean used, boolean enabled,
            CardLook look, long color, FloatValue pulse, Modifier4 modifier, Supplier onClick, Composer composer,
            int changed) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> card = (scope, c, ch) -> {
            SetsGame.INSTANCE.cardView(cell, size, marked, lit, used, enabled, look, color, pulse, (Callback0) onClick,
                    (ComposeHost) c, changed);
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, BoxMeasurePolicy.of(AlignmentValue.TopStart, false), modifier, card, BoxScopeImpl.INSTANCE, 0);
    }
}
