package unnamed;

/** Keys of TaskContext entries. */
public final class ContextKeys {
    /** The continuation interceptor's key (kotlin ContinuationInterceptor.Key). */
    public static final ContextKeys INTERCEPTOR = new ContextKeys("ContinuationInterceptor");

    /** The key of a DataStore's update scope (ScopedDataStore). */
    public static final Drawable2 updating = PreferenceCodec.START_ARRANGEMENT;

    public final String name;

    public ContextKeys(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
