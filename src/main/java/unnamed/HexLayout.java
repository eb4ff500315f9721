/*
 * Places hexagonal cells row by row: rows gives each row's cell count, one cell size is chosen to
 * fit both width and height, and xs and ys receive each cell's centre, with rows centred on the
 * width.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HexLayout {
    public final float width;
    public final float cellSize;
    public final float spacing;
    public final float[] xs;
    public final float[] ys;

    public HexLayout(List rows, float width, float height) {
        this.width = width;
        // The widest row needs √3 cell sizes per cell across; n rows need 1.5n + 0.5 cell sizes
        // down.
        this.cellSize = Math.min(width / ((float)((Number)CollectionUtils.max(rows)).intValue() * 1.7320508F), height / ((float)rows.size() * 1.5F + 0.5F));
        this.spacing = 1.7320508F * this.cellSize / 2.0F;
        this.xs = new float[CollectionUtils.sum(rows)];
        this.ys = new float[CollectionUtils.sum(rows)];
        // Centres the rows vertically
        float top = (height - ((float)rows.size() * 1.5F + 0.5F) * this.cellSize) / (float)2 + this.cellSize;
        Iterator iterator = rows.iterator();
        int row = 0;
        int index = 0;

        while(iterator.hasNext()) {
            Object item = iterator.next();
            int nextRow = row + 1;
            int count = ((Number)item).intValue();

            for(int column = 0; column < count; ++column) {
                // A 3-cell row lands at −2, 0 and +2 spacings from the middle.
                this.xs[index] = (float)((column << 1) - count + 1) * this.spacing + this.width / (float)2;
                this.ys[index] = (float)row * 1.5F * this.cellSize + top;
                index++;
            }

            row = nextRow;
        }

    }
}
