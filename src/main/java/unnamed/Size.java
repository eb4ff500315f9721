package unnamed;

public final class Size {
}
