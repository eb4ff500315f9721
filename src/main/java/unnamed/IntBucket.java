package unnamed;

/** A growable list of ints made with an initial capacity (AppInitializer kinds 3 and 15 start one empty). */
public final class IntBucket {
    public int[] content;
    public int size;

    public IntBucket(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
