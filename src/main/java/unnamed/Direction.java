package unnamed;

public final class Direction {
}
