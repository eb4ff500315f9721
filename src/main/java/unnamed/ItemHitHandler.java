/*
 * Hit-tests a pointer position against a grid of named items laid out in rows of columns slots.
 * Method i unpacks x and y from the gx1's packed long, finds the column by dividing x by the slot
 * width and the row through DaybookUi.FindIndexForOffset, then rebuilds the slot's origin with
 * DaybookUi.SumWidths. When the point falls inside a listed item, an AnimatedLabel is written to
 * output and listener is notified.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Maps a pointer position to the grid item beneath it and publishes that item as the selection.
 */
public final class ItemHitHandler implements qn0 {
    public final int gap;
    public final int size;
    public final int columns;
    public final ArrayList names;
    public final lr0 listener;
    public final int threshold;
    public final pt1 values;
    public final pt1 output;

    public ItemHitHandler(int gap, int size, int columns, ArrayList names, lr0 listener, int threshold, pt1 values, pt1 output) {
        this.gap = gap;
        this.size = size;
        this.columns = columns;
        this.names = names;
        this.listener = listener;
        this.threshold = threshold;
        this.values = values;
        this.output = output;
    }

    @Override
    public final Object i(Object offset) {
        gx1 current = (gx1) offset;
        // The upper 32 bits of current.a hold x as float bits, and the lower 32 bits hold y.
        float currentX = Float.intBitsToFloat((int) (current.a >> 32));
        int gap = this.gap;
        int size = this.size;
        int slotWidth = gap + size;
        int column = (int) (currentX / slotWidth);
        long position = current.a;
        int yBits = (int) (position & 0xFFFFFFFFL);
        float currentY = Float.intBitsToFloat(yBits);
        int threshold = this.threshold;
        pt1 values = this.values;
        int row = DaybookUi.FindIndexForOffset(currentY, threshold, size, values);
        int columns = this.columns;
        // Example: gap 10 and size 90 give slotWidth 100, so x 205 gives column 2; with columns 3
        // and row 1, the index is 1 * 3 + 2 = 5.
        int selectedIndex = row * columns + column;
        float rowTop = DaybookUi.SumWidths(size, values, row);
        long origin = (long) Float.floatToRawIntBits(slotWidth * column) << 32 | Float.floatToRawIntBits(rowTop) & 0xFFFFFFFFL;
        if (column < columns && selectedIndex >= 0) {
            ArrayList names = this.names;
            // Continuing the example, the origin x is 2 * 100 = 200, so 205 - 200 = 5 passes the
            // comparison with gap 10.
            if (selectedIndex < names.size() && Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (origin >> 32)) < gap) {
                float offsetInRow = Float.intBitsToFloat(yBits) - Float.intBitsToFloat((int) (origin & 0xFFFFFFFFL));
                int[] rowHeights = (int[]) values.getValue();
                // A row outside the heights array counts as height 0, so no offset passes the test
                // and nothing is selected.
                if (offsetInRow < (row >= 0 && row < rowHeights.length ? rowHeights[row] : 0)) {
                    AnimatedLabel label = new AnimatedLabel((String) names.get(selectedIndex), gx1.e(position, origin), current.a);
                    this.output.setValue(label);
                    // The label holds the item's name, gx1.e of the position and origin, and the
                    // raw position, and it is stored before the listener runs.
                    this.listener.a.a();
                }
            }
        }
        return fe3.a;
    }
}
