package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BuildersKt {

    private BuildersKt() {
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
