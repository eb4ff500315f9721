/*
 * A ChangeListener whose invoke does one of two jobs, chosen by kind, using the target, the scale
 * and four stored state objects. Kind 0 turns a tapped position into a grid cell, builds the next
 * selection, stores it in a shared holder and passes it to a listener. Any other kind draws a
 * tents board on the canvas it is given.
 */
package unnamed;

import java.util.List;

public final class DeferredOperation implements ChangeListener {
    public final byte kind;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object target;
    public final float scale;

    public DeferredOperation(Object target, float scale, Object stateA, Object stateB, Object stateC, Object stateD, byte kind) {
        this.kind = kind;
        this.target = target;
        this.scale = scale;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override // unnamed.ChangeListener
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object stateD = this.stateD;
        Object stateC = this.stateC;
        Object stateB = this.stateB;
        Object stateA = this.stateA;
        Object target = this.target;

        switch (kind) {
            case 0: {
                FloatHolder columnRef = (FloatHolder) target;
                FloatHolder rowRef = (FloatHolder) stateA;
                ValueHolder selectionRef = (ValueHolder) stateB;
                ChangeListener changeListener = (ChangeListener) stateC;
                AlphaSource stateFlow = (MutableStateFlow) stateD;
                PackedOffset position = (PackedOffset) p0;
                // The packed offset holds x as float bits in its high 32 bits and y in its low 32
                // bits; dividing by scale gives grid units, e.g. x 130 with scale 40 gives column
                // 3.25.
                float x = Float.intBitsToFloat((int) (position.packed >> 32));
                float scale = this.scale;
                columnRef.value = x / scale;
                rowRef.value = Float.intBitsToFloat((int) (position.packed & 4294967295L)) / scale;
                SelectionState current = (SelectionState) stateFlow.getValue();
                float column = columnRef.value;
                float row = rowRef.value;
                current.getClass();
                int columns = current.columns;
                // Truncates, then clamps into the grid, so a tap past an edge lands on the nearest
                // edge cell; cells are row-major, e.g. column 3.25 and row 1.9 in a 5-column grid
                // give 1*5+3 = 8.
                int clampedColumn = RangeUtils.clamp((int) column, 0, columns - 1);
                int cell = RangeUtils.clamp((int) row, 0, current.rows - 1) * columns + clampedColumn;
                List cells = current.cells;
                SelectionState next;
                // Example: with cells [2, 7, 8, 13], a tap on 8 gives indexOf 2, so take keeps the
                // first 3 cells, [2, 7, 8].
                if (cells.contains(cell)) {
                    // tapping an already selected cell cuts the selection back to it
                    next = SelectionState.copy(current, IterableUtils.take(cells, cells.indexOf(cell) + 1), 0, 23);
                } else {
                    // A cell not yet in the selection gets its next state from
                    // SelectionRules.select.
                    next = SelectionRules.select(current, cell);
                }
                // The new state is stored in the shared holder first and then passed to the
                // listener.
                selectionRef.value = next;
                changeListener.invoke(next);
                return unit;
            }
            default: {
                TentsState tentsState = (TentsState) target;
                List list = (List) stateA;
                AppColors appColors = (AppColors) stateB;
                DrawStyle drawStyle = (DrawStyle) stateC;
                BoardLayout boardLayout = (BoardLayout) stateD;
                Canvas2 canvas2 = (Canvas2) p0;
                canvas2.getClass();
                // All drawing goes to BoardPainter with the stored state, colors, style and
                // layout; scale passes through unchanged.
                BoardPainter.drawBoard(canvas2, tentsState, scale, list, appColors, drawStyle, boardLayout);
                return unit;
            }
        }
    }
}
