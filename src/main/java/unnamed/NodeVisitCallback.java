package unnamed;

/**
 * Called once for each node of a modifier-node walk (TaggedAction kind 17). Guess: nothing builds kind 17; named apart
 * from NodeVisitor, which LifecycleHandler builds as a class with a kind byte.
 */
public interface NodeVisitCallback {
    void visit(Node node);
}
