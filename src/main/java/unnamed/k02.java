package unnamed;

/**
 * The nested-scroll modifier element (UtilsKt.appendNodeElement: modifier.c(new k02(connection, qx.a, dispatcher))):
 * it holds the connection and dispatches a child's scroll and fling: first to the parent connection (pre), then to
 * its own; after the child, its own then the parent's (post). Each step gets what is still available and the
 * consumed amounts add up. GUESS: the element's shape stands in no file.
 */
public final class k02 implements Modifier4, j02 {
    public final j02 connection;
    public final Object inspectorInfo;
    public final Object dispatcher;
    /** The enclosing nested-scroll element's connection, null at the top. */
    public j02 parent;

    public k02(j02 connection, Object inspectorInfo, Object dispatcher) {
        this.connection = connection;
        this.inspectorInfo = inspectorInfo;
        this.dispatcher = dispatcher;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    private static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    @Override
    public long onPreScroll(long available, int source) {
        long parentConsumed = this.parent != null ? this.parent.onPreScroll(available, source) : pack(0f, 0f);
        long own = this.connection.onPreScroll(minus(available, parentConsumed), source);
        return plus(parentConsumed, own);
    }

    @Override
    public long onPostScroll(long consumed, long available, int source) {
        long own = this.connection.onPostScroll(consumed, available, source);
        long parentConsumed = this.parent != null
                ? this.parent.onPostScroll(plus(consumed, own), minus(available, own), source) : pack(0f, 0f);
        return plus(own, parentConsumed);
    }

    @Override
    public long onPreFling(long available) {
        long parentConsumed = this.parent != null ? this.parent.onPreFling(available) : pack(0f, 0f);
        long own = this.connection.onPreFling(minus(available, parentConsumed));
        return plus(parentConsumed, own);
    }

    @Override
    public long onPostFling(long consumed, long available) {
        long own = this.connection.onPostFling(consumed, available);
        long parentConsumed = this.parent != null
                ? this.parent.onPostFling(plus(consumed, own), minus(available, own)) : pack(0f, 0f);
        return plus(own, parentConsumed);
    }
}
