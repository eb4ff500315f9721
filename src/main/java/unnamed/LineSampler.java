/*
 * Gesture callback that marks every grid cell a pointer passes through between two events. It
 * converts the pointer position to cell units and steps cell by cell from the position stored in
 * xState and yState to the new one. Each cell it enters is marked, and then the new position is
 * stored. onChange receives the grid only when the marked grid is a different object from the one
 * in gridState.
 */
package unnamed;

import java.util.ArrayList;

public final class LineSampler implements s40 {
    public final float cellSize;
    public final ObjectCell gridState;
    public final FloatCell xState;
    public final FloatCell yState;
    public final o40 onChange;

    public LineSampler(float cellSize, ObjectCell gridState, FloatCell xState, FloatCell yState, o40 onChange) {
        this.cellSize = cellSize;
        this.gridState = gridState;
        this.xState = xState;
        this.yState = yState;
        this.onChange = onChange;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        PointerChange gestureScope = (PointerChange) obj;
        LongBox offset = (LongBox) obj2;
        
        gestureScope.getClass();

        // The position packs x float bits in the high 32 bits and y in the low 32; dividing by
        // cellSize gives cell units, so x 125 with cellSize 50 is 2.5.
        long offsetVal = gestureScope.position;
        
        float px = Float.intBitsToFloat((int) (offsetVal >> 32));
        float sx = this.cellSize;
        float pxGrid = px / sx;
        float py = Float.intBitsToFloat((int) (offsetVal & 0xFFFFFFFFL));
        float pyGrid = py / sx;

        CellGridEditor grid = CellGridEditor.INSTANCE;
        
        ObjectCell gridStateActual = this.gridState;
        CellGrid currentGrid = (CellGrid) gridStateActual.value;
        
        FloatCell xStateActual = this.xState;
        float px0Float = xStateActual.value;
        
        FloatCell yStateActual = this.yState;
        float py0Float = yStateActual.value;

        currentGrid.getClass();
        int cols = currentGrid.columns;
        int rows = currentGrid.rows;
        
        // Clamping just below cols and rows keeps the truncated cell indices within 0..cols-1 and
        // 0..rows-1, for example 7 at most with 8 columns.
        float colsLimit = (float) cols - 0.001f;
        float rowsLimit = (float) rows - 0.001f;
        
        float px0 = RangeUtils.clamp(px0Float, 0.0f, colsLimit);
        float py0 = RangeUtils.clamp(py0Float, 0.0f, rowsLimit);
        float px1 = RangeUtils.clamp(pxGrid, 0.0f, colsLimit);
        float py1 = RangeUtils.clamp(pyGrid, 0.0f, rowsLimit);

        int currentX = (int) px0;
        int currentY = (int) py0;
        int targetX = (int) px1;
        int targetY = (int) py1;

        float deltaX = px1 - px0;
        float deltaY = py1 - py0;

        int stepX = (deltaX > 0.0f) ? 1 : -1;
        int stepY = (deltaY > 0.0f) ? 1 : -1;

        // tMax gives the fraction of the segment at which the next column or row boundary is
        // crossed, and tDelta gives the fraction per whole cell: from x 2.5 to 5.2, tMaxX is
        // 0.5/2.7 and tDeltaX is 1/2.7.
        float nextXBound;
        float tMaxX;
        if (deltaX > 0.0f) {
            nextXBound = (float) (currentX + 1);
            tMaxX = (nextXBound - px0) / deltaX;
        } else if (deltaX < 0.0f) {
            nextXBound = (float) currentX;
            tMaxX = (nextXBound - px0) / deltaX;
        } else {
            // With no horizontal movement, a column crossing never comes before a row crossing.
            tMaxX = Float.MAX_VALUE;
        }

        float nextYBound;
        float tMaxY;
        if (deltaY > 0.0f) {
            nextYBound = (float) (currentY + 1);
            tMaxY = (nextYBound - py0) / deltaY;
        } else if (deltaY < 0.0f) {
            nextYBound = (float) currentY;
            tMaxY = (nextYBound - py0) / deltaY;
        } else {
            tMaxY = Float.MAX_VALUE;
        }

        float tDeltaX = (deltaX != 0.0f) ? (1.0f / Math.abs(deltaX)) : Float.MAX_VALUE;
        float tDeltaY = (deltaY != 0.0f) ? (1.0f / Math.abs(deltaY)) : Float.MAX_VALUE;

        ArrayList<Integer> indices = new ArrayList();

        // Step cell by cell along the segment from the previous point to the current one
        while (true) {
            // The starting cell is not added, and each pass moves one step toward the target, so
            // the loop ends after the column difference plus the row difference.
            if (currentX == targetX && currentY == targetY) {
                break;
            }

            if (currentX != targetX) {
                // On a tie the row steps first; columns advance when the rows are done or when the
                // column boundary comes sooner.
                if (currentY == targetY || tMaxX < tMaxY) {
                    currentX += stepX;
                    tMaxX += tDeltaX;
                } else {
                    currentY += stepY;
                    tMaxY += tDeltaY;
                }
            } else {
                currentY += stepY;
                tMaxY += tDeltaY;
            }

            int idx = currentY * cols + currentX;
            Integer boxedIdx = Integer.valueOf(idx);
            indices.add(boxedIdx);
        }

        for (Integer idxObj : indices) {
            int i = idxObj.intValue();
            currentGrid = CellGridEditor.markCell(currentGrid, i);
        }

        // The unclamped position is stored, and clamping is applied again when it becomes the next
        // segment's start.
        xStateActual.value = pxGrid;
        yStateActual.value = pyGrid;

        if (currentGrid != gridStateActual.value) {
            gridStateActual.value = currentGrid;
            o40 listener = this.onChange;
            listener.h(currentGrid);
        }

        return iy1.a;
    }
}
