package unnamed;

public final class NodeKeys {
}
