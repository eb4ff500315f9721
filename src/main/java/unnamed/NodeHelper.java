package unnamed;

public final class NodeHelper {
}
