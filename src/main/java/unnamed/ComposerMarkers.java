package unnamed;

/**
 * The composer's empty-slot marker (what rememberedValue returns for a slot not stored yet).
 */
public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerMarkers() {
    }
}
