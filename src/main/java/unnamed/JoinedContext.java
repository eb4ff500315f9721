/*
 * Stores a context as a left-leaning chain: each node adds one entry onto the context to its left.
 * find searches from the newest entry leftward. without rebuilds only what it must and returns the
 * same object when nothing is removed. fold runs from the leftmost entry. equals and hashCode
 * ignore entry order: two chains are equal when they hold the same entries.
 */
package unnamed;

/**
 * Entries joined (kotlin CombinedContext): element added onto the context left; lookups start at
 * element and walk left, folds run from the leftmost entry.
 */
public final class JoinedContext implements TaskContext {
    public final ContextEntry element;
    public final TaskContext left;

    public JoinedContext(ContextEntry element, TaskContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public ContextEntry find(Object key) {
        // Loops instead of recursing. The cast holds because current starts as this and moves left
        // only while left is itself a JoinedContext.
        TaskContext current = this;
        while (true) {
            JoinedContext joined = (JoinedContext) current;
            ContextEntry found = joined.element.find(key);
            if (found != null) {
                return found;
            }
            if (!(joined.left instanceof JoinedContext)) {
                return joined.left.find(key);
            }
            current = joined.left;
        }
    }

    @Override
    public TaskContext without(Object key) {
        // If this node's entry has the key, the node is dropped and left returned. Otherwise the
        // key is removed from left.
        if (element.find(key) != null) {
            return left;
        }
        TaskContext newLeft = left.without(key);
        // An unchanged left means the key was absent, so the same object is returned and callers
        // can detect "no change" by identity.
        if (newLeft == left) {
            return this;
        }
        // When left becomes empty, the entry alone stands as the context. For example, B on A,
        // without A's key, becomes just B.
        return newLeft == EmptyTaskContext.INSTANCE ? element : new JoinedContext(element, newLeft);
    }

    @Override
    public Object fold(Object initial, un0 operation) {
        // Left is folded first, so operation sees entries from oldest to newest.
        return operation.invoke(left.fold(initial, operation), element);
    }

    private int size() {
        // The count starts at 2 for this node's entry and the final non-joined left, then adds one
        // per further joined node. For C on (B on A): start 2, step once, result 3.
        int size = 2;
        TaskContext current = left;
        while (current instanceof JoinedContext) {
            current = ((JoinedContext) current).left;
            size++;
        }
        return size;
    }

    private boolean containsAll(JoinedContext other) {
        TaskContext current = other;
        while (current instanceof JoinedContext) {
            ContextEntry entry = ((JoinedContext) current).element;
            // Every entry of other must be found in this with an equal value.
            if (!entry.equals(find(entry.getKey()))) {
                return false;
            }
            current = ((JoinedContext) current).left;
        }
        // The chain ends in a single entry, which is checked the same way.
        ContextEntry last = (ContextEntry) current;
        return last.equals(find(last.getKey()));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof JoinedContext && ((JoinedContext) other).size() == size()
                && ((JoinedContext) other).containsAll(this));
    }

    @Override
    public int hashCode() {
        // Recursion makes this the sum of all entries' hashes, which does not depend on order,
        // matching equals.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", new HintSolver2((byte) 3)) + "]";
    }
}
