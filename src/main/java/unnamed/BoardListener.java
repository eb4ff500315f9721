/*
 * Only dispose is abstract; the other methods default to zero results or to doing nothing.
 */
package unnamed;

public interface BoardListener {
    default long sizeAt(int index) {
        return 0L;
    }

    default int placeableCount() {
        return 0;
    }

    default void premeasure(int index, long constraints) {
    }

    void dispose();

    default void visit(NodeSearchLambda node) {
    }
}
