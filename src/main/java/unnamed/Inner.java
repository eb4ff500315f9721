package unnamed;

/**
 * The composer's empty-slot marker (what rememberedValue returns for a slot not stored yet).
 */
public final class Inner {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private Inner() {
    }
}
