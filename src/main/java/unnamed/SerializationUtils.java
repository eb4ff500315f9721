package unnamed;

/**
 * The app's JSON format and the generated serializers' missing-fields check.
 */
public final class SerializationUtils {
    public static final JsonFormat json = new JsonFormat(false, true);

    private SerializationUtils() {
    }

    public static void throwMissingFields(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }
}
