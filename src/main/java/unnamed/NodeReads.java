package unnamed;

public final class NodeReads {
}
