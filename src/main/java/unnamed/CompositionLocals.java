package unnamed;

/**
 * Shared static factories for composition locals. localProvider uses a different factory type from
 * the others.
 */
public abstract class CompositionLocals {
    public static final WrappedValueFactory localSlot = new WrappedValueFactory(new LevelFactory3((byte) 3), (byte) 0);
    public static final WrappedValueFactory localOwner = new WrappedValueFactory(new LevelFactory3((byte) 4), (byte) 1);
    public static final StaticValueFactory localProvider = new StaticValueFactory(new ValueSupplier((byte) 12));
    public static final WrappedValueFactory localDefault = new WrappedValueFactory(new LevelFactory3((byte) 5), (byte) 1);
    public static final WrappedValueFactory localFallback = new WrappedValueFactory(new LevelFactory3((byte) 6), (byte) 1);
    public static final WrappedValueFactory localCache = new WrappedValueFactory(new LevelFactory3((byte) 7), (byte) 1);
    public static final LocalKey density = AndroidLocals.density;
    public static final LocalKey LocalDensity = density;
    public static final LocalKey LOCAL_DENSITY = density;
    public static final LocalKey DENSITY = density;
    public static final LocalKey localDensity = density;
    public static final LocalKey windowInfo = AndroidLocals.windowInfo;
    public static final LocalKey LocalWindowSize = windowInfo;
    public static final LocalKey localContext = AndroidLocals.LOCAL_CONTEXT;
    public static final LocalKey CONTEXT = localContext;
    public static final LocalKey LOCAL_VIEW = AndroidLocals.LOCAL_VIEW;
    public static final LocalKey CONFIGURATION = AndroidLocals.CONFIGURATION;

    /**
     * Always throws and never returns. The name appears only in the message, e.g.
     * "CompositionLocal localCache not present".
     */
    public static final void missingLocal(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
