package unnamed;

/**
 * The host's composition locals (see CompositionLocals) under these files' names.
 */
public final class AndroidLocals {
    public static final LocalKey LOCAL_VIEW = CompositionLocals.LOCAL_VIEW;
    public static final LocalKey LOCAL_CONTEXT = CompositionLocals.localContext;

    private AndroidLocals() {
    }
}
