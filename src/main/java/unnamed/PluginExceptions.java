package unnamed;

/**
 * The generated serializers' check for required elements (see SharedUtilsKt.throwMissingFields).
 */
public final class PluginExceptions {
    private PluginExceptions() {
    }

    public static void throwMissingFieldException(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }
}
