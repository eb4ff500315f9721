package unnamed;

/** Channel sizes under a short name: b is the default buffer capacity (ChannelConfig.defaultBuffer, 64 unless set). */
public final class rm {
    public static final int b = ChannelConfig.defaultBuffer;

    private rm() {
    }
}
