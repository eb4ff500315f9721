package unnamed;

import java.util.List;

/** The builder list's iterator under the name CellGroupCalculator casts to; ListCursor extends it. */
public class EdgeListIterator extends ListIter {
    public EdgeListIterator(List list, int index) {
        super(list, index);
    }
}
