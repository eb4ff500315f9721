/*
 * Handles a key event for a puzzle board. It maps the key to a move, a confirm or a clear action,
 * updates the selected cell or triggers a tap, and returns whether the event was consumed. Moves
 * are resolved in a table ordered by the group assignment from WhosWhoPuzzle.solveAssignment, not
 * by raw cell order.
 */
package unnamed;

public final class SelectionResolver implements vn0 {
    /**
     * A negative anchor blocks clear actions and gives no fallback start for moves.
     */
    public final int $anchorIndex;
    public final CoroutineScopeRef $boardCoop;
    public final GridLookup $graph;
    public final Grid3 $infra;
    public final pt1 $selectedIndex;
    public final CoroutineScopeRef $windowCoop;
    public final qn0 $playerCanvasWidth;
    public final pt1 $playerCanvasHeight;

    public SelectionResolver(int i, Grid3 infraServices, GridLookup homeScreen, CoroutineScopeRef coroutineScopeRef, pt1 mutableState, CoroutineScopeRef coroutineScopeRef2, qn0 suspendFunction1, pt1 mutableState2) {
        this.$anchorIndex = i;
        this.$infra = infraServices;
        this.$graph = homeScreen;
        this.$boardCoop = coroutineScopeRef;
        this.$selectedIndex = mutableState;
        this.$windowCoop = coroutineScopeRef2;
        this.$playerCanvasWidth = suspendFunction1;
        this.$playerCanvasHeight = mutableState2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        CellMask the = (CellMask) obj;
        ((Boolean) obj2).getClass();
        // The second argument is only unboxed, which fails on null. When the third is true,
        // confirm keys do nothing.
        boolean isKey = (Boolean) obj3;
        long v = the.value;
        p02 a2 = KeyNavigation.directionOf(v);
        ClearAction clear = ClearAction.INSTANCE;
        ConfirmAction confirm = ConfirmAction.INSTANCE;
        Object a;
        // Directions take priority over the confirm and clear keys. Unmatched keys leave a null
        // action and return false.
        if (a2 != null) {
            int intValue = ((Number) a2.e).intValue();
            int intValue1 = ((Number) a2.f).intValue();
            a = new CellBounds(intValue, intValue1);
        } else if (KeyNavigation.isConfirmKey(v)) {
            a = confirm;
        } else if (CellMask.matches(v, CellMask.CLEAR_KEY)) {
            a = clear;
        } else {
            a = null;
        }
        boolean z4 = false;
        // Nothing is handled while $boardCoop holds a non-negative value.
        if (a != null && this.$boardCoop.getIntValue() < 0) {
            int i = this.$anchorIndex;
            if (!a.equals(clear) || i >= 0) {
                if (a instanceof CellBounds) {
                    Integer value = (Integer) this.$selectedIndex.getValue();
                    // A move with no current selection starts from the anchor. Without an anchor,
                    // the selection is set to 0.
                    if (value == null) {
                        if (i >= 0) {
                            value = Integer.valueOf(i);
                        } else {
                            value = null;
                        }
                    }
                    CellBounds kh = (CellBounds) a;
                    WhosWhoPuzzle an = WhosWhoPuzzle.INSTANCE;
                    boolean z = this.$windowCoop.getIntValue() == 1;
                    int[] groups = (int[]) WhosWhoPuzzle.solveAssignment(this.$infra, this.$graph, z).first;
                    groups.getClass();
                    int selected = 0;
                    if (value != null) {
                        // Lookup table from (row, group) to cell index, -1 where no cell exists
                        int stride = this.$infra.state.groups.size() + 1;
                        int size = this.$infra.columnCount() * stride;
                        int[] cells = new int[size];
                        for (int i4 = 0; i4 < size; i4++) {
                            cells[i4] = -1;
                        }
                        int f1 = this.$infra.cellCount();
                        for (int i2 = 0; i2 < f1; i2++) {
                            // Slot = row + group*stride. For example, with columnCount 3 and 2
                            // groups (stride 3, table size 9), cell 4 in group 1 lands in slot 1 +
                            // 3 = 4.
                            int offset = groups[i2] * stride;
                            cells[i2 / this.$infra.columnCount() + offset] = i2;
                        }
                        int offset = groups[value.intValue()] * stride;
                        // The cell's own slot is moved by (dx, dy) within the table. Whatever the
                        // target slot holds, including -1, becomes the new selection.
                        selected = cells[KeyNavigation.moveIndex(value.intValue() / this.$infra.columnCount() + offset, kh.dx, kh.dy, stride, this.$infra.columnCount(), new ArrayAccessor(cells, (byte) 6))];
                    }
                    this.$selectedIndex.setValue(selected);
                } else if (a.equals(confirm)) {
                    // A confirm with no current selection is consumed but does nothing.
                    if (!isKey) {
                        Integer value = (Integer) this.$selectedIndex.getValue();
                        if (value != null) {
                            WhosWhoPuzzle.handleTap(this.$infra, i, this.$playerCanvasWidth, this.$playerCanvasHeight, value);
                        }
                    }
                } else {
                    if (!a.equals(clear)) {
                        ErrorUtil.unexpected();
                        return null;
                    }
                    // A clear is sent as a tap on index -1.
                    WhosWhoPuzzle.handleTap(this.$infra, i, this.$playerCanvasWidth, this.$playerCanvasHeight, -1);
                }
                // Every action that passes the gates counts as consumed, even when it made no
                // change.
                z4 = true;
            }
        }
        return Boolean.valueOf(z4);
    }
}
