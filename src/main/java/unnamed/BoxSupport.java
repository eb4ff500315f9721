package unnamed;

public final class BoxSupport {
}
