package unnamed;

public final class Empty {
    /**
     * Shared sentinel, compared by identity with a remembered value to mean nothing has been
     * stored yet.
     */
    public static final PreferenceCodec EMPTY = new PreferenceCodec((byte) 28);
    public static final EmptyMarker INSTANCE = EmptyMarker.INSTANCE;
    public static final EmptyMarker VALUE = EmptyMarker.INSTANCE;
    public static final EmptyMarker MARKER = EmptyMarker.INSTANCE;
    public static final EmptyMarker SENTINEL = EmptyMarker.INSTANCE;
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
    public static final EmptyMarker marker = EmptyMarker.INSTANCE;
    /** The shared empty list (Kotlin's emptyList()), under the name the game screen reads. */
    public static final java.util.List LIST = EmptyList.INSTANCE;
}
