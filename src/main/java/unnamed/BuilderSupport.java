package unnamed;

/** Makes room for one more element in an array builder. */
public final class BuilderSupport {
    private BuilderSupport() {
    }

    public static void ensureRoom(ArrayBuilder builder) {
        ArrayBuilder.ensureCapacity(builder);
    }

    public static void ensureRoom(ByteArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
