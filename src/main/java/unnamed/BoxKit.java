package unnamed;

public final class BoxKit {
}
