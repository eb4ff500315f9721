package unnamed;

/** Box measure policies under a short name: g the default one (top-start alignment, min constraints not passed on). */
public final class e6 {
    public static final be1 g = BoxLayout.boxMeasurePolicy(ComposeOps.topStart, false);

    private e6() {
    }
}
