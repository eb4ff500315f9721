package unnamed;

/**
 * Static helpers under a short name; c0 is the generated serializers' missing-fields check.
 */
public final class b20 {
    private b20() {
    }

    public static void c0(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }
}
