package unnamed;

public final class ControlSizes {
}
