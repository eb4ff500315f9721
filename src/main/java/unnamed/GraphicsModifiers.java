package unnamed;

public final class GraphicsModifiers {
}
