package unnamed;

/**
 * The generated serializers' check for required elements (see SharedUtilsKt.throwMissingFields).
 */
public final class FieldChecks {
    private FieldChecks() {
    }

    public static void throwMissingField(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }
}
