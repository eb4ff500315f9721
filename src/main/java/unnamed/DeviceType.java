package unnamed;

/** The kind of device the app runs on (a handheld, or a TV: leanback), as a composition local's value. */
public class DeviceType {
    /** The companion object (the device types are DeviceTypes.HANDHELD and TvDevice.INSTANCE). */
    public static final Companion Companion = new Companion();

    public final String name;

    public DeviceType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
