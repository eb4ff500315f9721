package unnamed;

/**
 * The composition locals the host view provides (see
 * AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals); none has a default. The
 * other holders (CompositionLocals, Locals, DensityLocals, UiLocals, PlatformLocals...) name
 * these same objects.
 */
public final class AndroidLocals {
    public static final LocalKey density = LocalKey.missing("LocalDensity");
    public static final LocalKey windowInfo = LocalKey.missing("LocalWindowInfo");
    public static final LocalKey LOCAL_CONTEXT = LocalKey.missing("LocalContext");
    public static final LocalKey LOCAL_VIEW = LocalKey.missing("LocalView");
    public static final LocalKey CONFIGURATION = LocalKey.missing("LocalConfiguration");
    // Read by the composition-local setter (HintSolver2 kind 15); no provider stands for these two yet.
    public static final LocalKey LAYOUT_DIRECTION = LocalKey.missing("LocalLayoutDirection");
    public static final LocalKey VIEW_CONFIGURATION = LocalKey.missing("LocalViewConfiguration");

    private AndroidLocals() {
    }
}
