/*
 * Holds a static, settable cached flag and a default provider built once at class load.
 */
package unnamed;

public abstract class SharedDefaults {
    public static Boolean cachedFlag;
    public static final WrappedValueFactory defaultProvider;

    static {
        DefaultSupplier supplier = new DefaultSupplier((byte) 19);
        defaultProvider = new WrappedValueFactory(supplier, (byte) 1);
    }
}
