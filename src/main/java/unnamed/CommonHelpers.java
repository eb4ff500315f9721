package unnamed;

public final class CommonHelpers {
}
