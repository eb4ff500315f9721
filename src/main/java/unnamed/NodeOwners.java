package unnamed;

public final class NodeOwners {
}
