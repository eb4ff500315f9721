package unnamed;

/** The shared empty int-keyed map (Compose's emptyIntObjectMap); nothing should write to it. */
public final class MapConstants {
    public static final IntObjectMap EMPTY = new IntObjectMap(0);

    private MapConstants() {
    }
}
