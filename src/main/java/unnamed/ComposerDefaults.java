package unnamed;

/**
 * The composer's empty-slot marker (what rememberedValue returns for a slot not stored yet).
 */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private ComposerDefaults() {
    }
}
