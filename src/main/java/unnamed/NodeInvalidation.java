package unnamed;

public final class NodeInvalidation {
}
