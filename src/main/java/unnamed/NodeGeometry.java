package unnamed;

public final class NodeGeometry {
}
