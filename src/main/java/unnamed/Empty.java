package unnamed;

public final class Empty {
    /**
     * Shared sentinel, compared by identity with a remembered value to mean nothing has been
     * stored yet.
     */
    public static final PreferenceCodec EMPTY = new PreferenceCodec((byte) 28);
}
