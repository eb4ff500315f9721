package unnamed;

public final class LocalDensityOwner {
}
