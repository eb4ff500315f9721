package unnamed;

/**
 * A source of row and column lookups. getRowRange takes one packed long, while the other lookups
 * take an int.
 */
public interface IndexedSource {
    int lookupRowStart(int value);

    /**
     * Returns the row range for one packed long argument.
     */
    MeasuredBox getRowRange(long packed);

    /** getRowRange under the name OrientedLayout (the wrap-content node) measures its child by. */
    default BoxLayout measure(long constraints) {
        return getRowRange(constraints);
    }

    Object getSource();

    int lookupRowEnd(int value);

    int getColumnCount(int value);

    int getRowCount(int value);
}
