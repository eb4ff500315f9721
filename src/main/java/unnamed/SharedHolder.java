package unnamed;

/**
 * Holds a single shared value built by its factory.
 */
public abstract class SharedHolder {

    public static final WrappedValueFactory SHARED;

    static {
        ValueLambda factory = new ValueLambda((byte) 5);
        // SHARED is built once during class initialization and shared by every caller.
        SHARED = new WrappedValueFactory(factory, (byte) 1);
    }

}
