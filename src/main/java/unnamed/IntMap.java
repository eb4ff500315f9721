package unnamed;

/** A mutable map from int keys to objects with an initial capacity (Compose's MutableIntObjectMap). */
public final class IntMap extends IntObjectMap {
    public IntMap(int initialCapacity) {
        super(initialCapacity);
    }
}
