package unnamed;

/** The device types other than TV. */
public final class DeviceTypes {
    public static final DeviceType HANDHELD = new DeviceType("Handheld");

    private DeviceTypes() {
    }
}
