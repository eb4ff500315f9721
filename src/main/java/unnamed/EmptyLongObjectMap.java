package unnamed;

/** The shared empty long-keyed map (emptyLongObjectMap()); read only, never written. */
public final class EmptyLongObjectMap {
    public static final LongObjectMap EMPTY = new LongObjectMap();

    private EmptyLongObjectMap() {
    }
}
