package unnamed;

public final class MiscHelpers {
}
