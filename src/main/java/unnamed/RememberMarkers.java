package unnamed;

/**
 * The composer's empty-slot marker (what rememberedValue returns for a slot not stored yet).
 */
public final class RememberMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private RememberMarkers() {
    }
}
