package unnamed;

/** A TV device (the package manager reports the leanback feature). */
public final class TvDevice extends DeviceType {
    public static final TvDevice INSTANCE = new TvDevice();

    private TvDevice() {
        super("Tv");
    }
}
