package unnamed;

/** Makes room for one more element in an array builder. */
public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    public static void ensureRoom(ArrayBuilder builder) {
        ArrayBuilder.ensureCapacity(builder);
    }
}
