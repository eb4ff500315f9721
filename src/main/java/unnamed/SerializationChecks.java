/*
 * Gives two entry points, missingFields and throwMissingFields, which each pass seen, golden and
 * descriptor unchanged to SharedUtilsKt.throwMissingFields.
 */
package unnamed;

/**
 * The generated serializers' check for required elements (see SharedUtilsKt.throwMissingFields).
 */
public final class SerializationChecks {
    private SerializationChecks() {
    }

    public static void missingFields(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }

    public static void throwMissingFields(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }
}
