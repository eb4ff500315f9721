package unnamed;

/** The shared empty IntKeyedMap (Compose's emptyIntObjectMap); nothing should write to it. */
public final class IntKeyedMaps {
    public static final IntKeyedMap EMPTY = new IntKeyedMap(0);

    private IntKeyedMaps() {
    }
}
