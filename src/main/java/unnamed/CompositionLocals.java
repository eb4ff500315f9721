/*
 * Holds shared composition-local keys. Each WrappedValueFactory and the StaticValueFactory gets a
 * default that throws IllegalStateException, so reading one of them where no value was provided
 * fails at once. The LocalKey fields re-export keys from AndroidLocals, several of them under more
 * than one name.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final WrappedValueFactory localSlot = new WrappedValueFactory(() -> missing("LocalConfiguration"), (byte) 0);
    public static final WrappedValueFactory localOwner = new WrappedValueFactory(() -> missing("LocalContext"), (byte) 1);
    /**
     * A null name gives the plain message "CompositionLocal not present".
     */
    public static final StaticValueFactory localProvider = new StaticValueFactory((fn0) () -> missing(null));
    public static final WrappedValueFactory localDefault = new WrappedValueFactory(() -> missing("LocalImageVectorCache"), (byte) 1);
    public static final WrappedValueFactory localFallback = new WrappedValueFactory(() -> missing("LocalResourceIdCache"), (byte) 1);
    public static final WrappedValueFactory localCache = new WrappedValueFactory(() -> missing("LocalView"), (byte) 1);
    public static final LocalKey density = AndroidLocals.density;
    /**
     * LocalDensity, LOCAL_DENSITY, DENSITY and localDensity are the same key object as density, so
     * a value provided for one is read through all of them.
     */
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

    /** The default of a local that must be provided: fails as missingLocal does (a null name: no name in the message). */
    private static Object missing(String name) {
        if (name == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        // missingLocal always throws, so missing never returns normally.
        missingLocal(name);
        throw null;
    }

    public static final void missingLocal(String name) {
        // For example, the name LocalView gives "CompositionLocal LocalView not present".
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
