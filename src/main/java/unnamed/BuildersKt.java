package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BuildersKt {

    private BuildersKt() {
    }

    /**
     * The arrow after a row's label (ActionBarContent kind 1): GUESS Icons.AutoMirrored.Filled.ArrowForward, the
     * one DaybookUi's Continue row draws, sharing its cache.
     */
    public static VectorIcon getArrowIcon() {
        if (PuzzleUtils.arrowForwardIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            ImageVectorBuilder.addPath(builder, GameIcons.parse("M12,4l-1.41,1.41L16.17,11H4v2h12.17l-5.58,5.59L12,20l8,-8z"), new SolidBrush(ColorValue.BLACK));
            PuzzleUtils.arrowForwardIcon = builder.build();
        }
        return PuzzleUtils.arrowForwardIcon;
    }


    public static void emitSpacer(Object a0, Object a1) {
        Spacers.spacer((Composer) a0, a1);
    }

    public static void invalidateDraw(Object a0) {
        ((NodeEntry) a0).invalidateDraw();
    }

    public static void invalidateMeasure(Object a0) {
        ((NodeEntry) a0).invalidateNode();
    }

    public static void invalidateMeasurement(Object a0) {
        ((NodeEntry) a0).invalidateNode();
    }

    public static void spacer(Object a0, Object a1) {
        Spacers.spacer((Composer) a0, a1);
    }

    /** Spacer(modifier) under its short name (GridRowsContent's weighted fillers). */
    public static void o(Object composer, Object modifier) {
        Spacers.spacer((Composer) composer, modifier);
    }

    /** rememberSaveable(inputs) { init() } (SaveableHelpers). */
    public static Object rememberSaveable(Object[] inputs, Supplier init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer, changed);
    }
}
