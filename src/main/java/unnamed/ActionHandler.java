/*
 * Gives a single callback type seven behaviours: kind picks the branch, target is cast to what
 * that branch needs, and flag switches its behaviour. Branches cover an achievement label, a
 * back-callback toggle, a cell-lock test, a size forward, a difficulty pick, a cage check and two
 * canvas drawings. Branches that only act return fe3.a; the cell and cage checks return booleans,
 * and kind 1 returns whatever EnabledUpdater gives back. Any kind above 6 falls to the board
 * drawing in the default branch.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.List;

public final class ActionHandler implements qn0 {
    /**
     * Selects the branch in i; values 0 to 6 have their own case and every other value draws the
     * board.
     */
    public final byte kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final Object i(Object argument) {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AchievementItem achievement = (AchievementItem) target;
                NullableSource receiver = (NullableSource) argument;
                // Only an unlocked entry (flag true) shows its real name; otherwise the fixed
                // placeholder text is used.
                vo2.a(receiver, flag ? achievement.name : "Locked achievement");
                return unit;
            }
            case 1: {
                BackCallback toggle = (BackCallback) target;
                StateDelegate delegate = (StateDelegate) argument;
                // The toggle's enabled state is set before the updater runs, so the updater sees
                // the new value.
                toggle.setEnabled(flag);
                return new EnabledUpdater(toggle, flag, (byte) 1).invoke(delegate);
            }
            case 2: {
                PuzzleState4 board = ((CageState) target).grid;
                int index = (Integer) argument;
                // With flag true this branch always returns false. Otherwise a cell counts as
                // taken if it holds a non-zero value or is the selected cell; for example, values
                // [0, 5] with selectedIndex null gives true for 1 and false for 0.
                if (!flag) {
                    if (((Number) board.values.get(index)).intValue() != 0) {
                        return true;
                    }
                    Integer selected = board.selectedIndex;
                    if (selected != null && selected.intValue() == index) {
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                FloatState state = (FloatState) target;
                PackedSize size = (PackedSize) argument;
                if (!flag) {
                    long packed = size.packedValue;
                    // Only the low 32 bits of the packed value are passed on, and only when flag
                    // is false.
                    state.i((int) (packed & 0xffffffffL));
                }
                return unit;
            }
            case 4: {
                qn0 callback = (qn0) target;
                Difficulty difficulty = (Difficulty) argument;
                // getClass() throws on a null difficulty before the flag is tested.
                difficulty.getClass();
                if (flag) {
                    callback.i(difficulty);
                }
                return unit;
            }
            case 5: {
                List list = (List) target;
                ItemState item = (ItemState) argument;
                item.getClass();
                PuzzleSubstate25 substate = (PuzzleSubstate25) item;
                List cells = substate.cells;
                // With flag true a cage passes if it is complete or its cells still admit a
                // SolvablePath. With flag false an incomplete cage passes only when its cells,
                // once sorted, equal the expected list exactly, order included.
                if (flag) {
                    return substate.isComplete() || (PourRules.outcomeOf(substate.target, cells) instanceof SolvablePath);
                }
                if (!substate.isComplete()) {
                    int noIndex = HintFinder2.NO_INDEX;
                    return CollectionUtils.sort(cells, new SwitchComparator(new ValueDispatcher((byte) 16), (byte) 2))
                            .equals(list);
                }
                return true;
            }
            case 6: {
                Colour colour = (Colour) target;
                nc0 scope = (nc0) argument;
                scope.getClass();
                if (!flag) {
                    // Two vertical and two horizontal lines split the area into thirds
                    for (int step = 1; step < 3; step++) {
                        // The high 32 bits of scope.d() hold the width. For width 300, steps 1 and
                        // 2 give 100 and 200. The horizontal lines also take their offset from the
                        // width.
                        float position = Float.intBitsToFloat((int) (scope.d() >> 32)) * step / 3.0f;
                        // Packs position into the high half and 0.0 bits into the low half, so the
                        // vertical line starts at the top edge.
                        long verticalStart = (long) Float.floatToRawIntBits(position) << 32;
                        // The low half holds the height from scope.d(), so the vertical line ends
                        // at the bottom edge.
                        long verticalEnd = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() & 0xffffffffL))) & 0xffffffffL
                                | (long) Float.floatToRawIntBits(position) << 32;
                        nc0.u0(scope, colour.value, verticalStart, verticalEnd, scope.C(3.0f), 0, null, 496);
                        // Only the low half is set here, so this line starts at x 0 at height
                        // position and ends at the full width.
                        long horizontalStart = Float.floatToRawIntBits(position) & 0xffffffffL;
                        long horizontalEnd = Float.floatToRawIntBits(position) & 0xffffffffL
                                | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() >> 32))) << 32;
                        nc0.u0(scope, colour.value, horizontalStart, horizontalEnd, scope.C(3.0f), 0, null, 496);
                    }
                }
                return unit;
            }
            default: {
                BoardInfo info = (BoardInfo) target;
                nc0 scope = (nc0) argument;
                scope.getClass();
                // One sixth of the width. For width 600 cellSize is 100, giving 12-wide solid
                // lines, 8-wide dashes of 30 on and 25 off, and marker size 62.
                float cellSize = Float.intBitsToFloat((int) (scope.d() >> 32)) / 6.0f;
                CellCenters centers = new CellCenters(cellSize);
                long lineColour = info.lineColour;
                // First solid line runs from the centre of cell (0,0) to cell (1,1); the next
                // continues from (1,1) to (2,0).
                nc0.u0(scope, lineColour, ((gx1) centers.f(0, 0)).a,
                        ((gx1) centers.f(1, 1)).a, cellSize * 0.12f, 1, null, 480);
                long secondLineColour = info.lineColour;
                long middle = ((gx1) centers.f(1, 1)).a;
                nc0.u0(scope, secondLineColour, middle, ((gx1) centers.f(2, 0)).a, cellSize * 0.12f, 1, null, 480);
                long accentColour = info.accentColour;
                long dashStart = ((gx1) centers.f(0, 2)).a;
                long dashEnd = ((gx1) centers.f(1, 0)).a;
                // The dash intervals scale with cellSize, so the pattern keeps its shape at any
                // board size.
                PathEffectWrapper dashEffect = new PathEffectWrapper(
                        new DashPathEffect(new float[]{cellSize * 0.3f, cellSize * 0.25f}, 0.0f));
                nc0.u0(scope, accentColour, dashStart, dashEnd, cellSize * 0.08f, 1, dashEffect, 448);
                // Draws a filled marker and then an outline at each of the nine centres; both
                // colours depend on the column's offset and on flag.
                for (int column = 0; column < 3; column++) {
                    for (int row = 0; row < 3; row++) {
                        List colours = ListKt.COLOURS;
                        float offset = ((Number) WhosWhoPuzzle.columnOffsets
                                .get(column)).floatValue();
                        nc0.U(scope, ListKt.fillColour(offset, flag),
                                cellSize * 0.62f, ((gx1) centers.f(column, row)).a, null, 120);
                        nc0.U(scope, ListKt.outlineColour(((Number) WhosWhoPuzzle.columnOffsets
                                .get(column)).floatValue(), flag),
                                cellSize * 0.62f, ((gx1) centers.f(column, row)).a,
                                new nx2(cellSize * 0.06f, 0.0f,
                                        0, 0, null, 30), 104);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Both constructors store the same three fields; only the parameter order differs.
     */
    public ActionHandler(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public ActionHandler(boolean flag, Object target, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
