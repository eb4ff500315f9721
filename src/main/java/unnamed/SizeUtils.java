package unnamed;

/** Size helpers: capacity hints for new lists, and packed size arithmetic. */
public final class SizeUtils extends ListUtils2 {
    private SizeUtils() {
    }

    public static int capacity(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int capacityFor(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOr(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOf(Object items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    /** Two packed values (offsets, sizes, origins) are equal when their bits are. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** The smaller side of a packed float size (width in the high 32 bits, height in the low). */
    public static float minDimension(long packedSize) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (packedSize >> 32))), Math.abs(Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL))));
    }

    public static float minSide(long packedSize) {
        return minDimension(packedSize);
    }
}
