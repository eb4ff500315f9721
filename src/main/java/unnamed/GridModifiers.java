package unnamed;

public final class GridModifiers {
}
