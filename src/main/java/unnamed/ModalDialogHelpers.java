package unnamed;

/**
 * The game screen's panel layout (PuzzleItemContent): the panel's size below the board (height)
 * and beside it (width), and the box the board content is drawn in. GUESS: no file shows the
 * sizes or the box; the board sits at the top centre when the panel is below, at the centre start
 * when it is beside.
 */
public final class ModalDialogHelpers {
    /** Panel height (dp) in the below layout. */
    public static final float panelHeight = 160.0F;
    /** Panel width (dp) in the beside layout. */
    public static final float panelWidth = 280.0F;

    private ModalDialogHelpers() {
    }

    /** A Box(modifier, alignment by layout, propagateMinConstraints (defaults bit 2: false), content). */
    public static void drawDialogTransition(boolean panelBelow, Modifier modifier, boolean propagateMinConstraints,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        Alignment alignment = panelBelow ? AlignmentValue.TopCenter : AlignmentValue.CenterStart;
        boolean propagate = (defaults & 4) == 0 && propagateMinConstraints;
        composer.startReplaceGroup(733328855);
        Draw.layout(composer, BoxMeasurePolicy.of(alignment, propagate), modifier, content, BoxScopeImpl.INSTANCE,
                (changed >> 6) & 0x70 | 6);
        composer.endReplaceGroup();
    }
}
