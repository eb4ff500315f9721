package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The line provider of a lazy grid (Mapper2 kind 9 asks it for a line). GUESS (values2-w13): no lazy
 * layout stands in this engine; a line holds d items side by side, so line i holds the items from
 * i * d on, up to the item count.
 */
public class bc1 {
    public final int itemCount;
    /** Items per line (the column count). */
    public final int d;

    public bc1(int itemCount, int columns) {
        this.itemCount = itemCount;
        this.d = columns;
    }

    /** The indices of the items on line (empty past the last line). */
    public List<Integer> r(int line, int columns) {
        List<Integer> items = new ArrayList<>();
        for (int i = line * columns; i < Math.min(itemCount, (line + 1) * columns); i++) {
            items.add(i);
        }
        return items;
    }
}
