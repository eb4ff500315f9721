/*
 * Declares the node edits a tree applier makes; applyTo passes current() and the given value to
 * the function, and onEnter does nothing by default.
 */
package unnamed;

public interface NodeApplier2 {
    void clear();

    Object current();

    void endGroup();

    void insertAt(int i, Object obj);

    void move(int i, int i2, int i3);

    default void onEnter() {
    }

    void remove(int i, int i2);

    void setAt(int i, Object obj);

    void setValue(Object obj);

    default void applyTo(BiFunction bf, Object obj) {
        bf.invoke(current(), obj);
    }
}
