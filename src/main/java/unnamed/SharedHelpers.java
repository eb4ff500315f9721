package unnamed;

public final class SharedHelpers {
}
