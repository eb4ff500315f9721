package unnamed;

/** Makes room for one more element in an array builder. */
public final class PrimitiveArrayBuilder {
    private PrimitiveArrayBuilder() {
    }

    public static void ensureExtraCapacity(ArrayBuilder builder) {
        ArrayBuilder.ensureCapacity(builder);
    }

    public static void ensureExtraCapacity(ByteArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
