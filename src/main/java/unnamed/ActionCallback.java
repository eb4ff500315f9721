/*
 * Runs one of three callbacks, chosen by the kind byte, and reads its six captured objects
 * differently for each kind. Kind 0 and every kind other than 0 or 1 take the argument as a
 * PaintScope and draw a Lamps or a Tents board, using a fixed tone colour and the captured scale.
 * Kind 1 takes the argument as a pointer offset, converts it to board units and edits the snap
 * state's path. Every branch writes its result into the captured holders and callbacks and returns
 * the unit value.
 */
package unnamed;

import java.util.List;

public final class ActionCallback implements Func1 {

    /**
     * Selects the branch in invoke: 0 draws the Lamps board, 1 edits the path, and any other value
     * falls to the Tents drawing branch.
     */
    public final byte kind;

    public final Object owner;
    /**
     * The drawing branches pass this straight to drawBoard. Kind 1 divides the pointer offset by
     * it, so the path logic works in cell units rather than pixels.
     */
    public final float scale;
    public final Object items;

    public final Object target;
    public final Object state;
    public final Object tracker;

    public ActionCallback(Object obj, float f, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.owner = obj;
        this.scale = f;
        this.items = obj2;
        this.target = obj3;
        this.state = obj4;
        this.tracker = obj5;
    }

    @Override
    public final Object invoke(Object arg1) {
        byte k = this.kind;
        UnitValue i1 = UnitValue.INSTANCE;
        Object tracker = this.tracker;
        Object state = this.state;
        Object target = this.target;
        Object items = this.items;
        Object owner = this.owner;
        switch (k) {
            case 0:
                {
                    Cell cell = (Cell) owner;
                    List coords = (List) items;
                    BoardTheme theme = (BoardTheme) target;
                    SelectionState drawState = (SelectionState) state;
                    ListItemAnimState taskScope = (ListItemAnimState) tracker;
                    PaintScope paintScope = (PaintScope) arg1;
                    LampsPuzzle puzzle = LampsPuzzle.INSTANCE;
                    long color = ColorTones.tone(4285758265L);
                    LampsPuzzle.drawBoard(paintScope, cell, this.scale, coords, theme, drawState, taskScope, color);
                    return i1;
                }
            case 1:
                {
                    MutableFloat xRef = (MutableFloat) owner;
                    MutableFloat yRef = (MutableFloat) items;
                    Holder2 result = (Holder2) target;
                    Func1 onChange = (Func1) state;
                    ValueSource snapState = (MutableValue) tracker;
                    PointOffset offset = (PointOffset) arg1;
                    // The offset holds x in the high 32 bits and y in the low 32 bits, each as raw
                    // float bits. With x = 120 and scale 40, xRef becomes 3.0.
                    float x = Float.intBitsToFloat((int) (offset.packed >> 32));
                    float scale = this.scale;
                    xRef.value = x / scale;
                    yRef.value = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)) / scale;
                    PathEditor editor = PathEditor.INSTANCE;
                    SnapState current = (SnapState) snapState.getValue();
                    float xValue = xRef.value;
                    float yValue = yRef.value;
                    // Repacks the scaled coordinates in the same high/low layout. The cell size
                    // passed is 1.0 because the coordinates are already divided by the scale.
                    long point = (long) Float.floatToRawIntBits(xValue) << 32 | Float.floatToRawIntBits(yValue) & 0xffffffffL;
                    int index = GridMath.cellIndexAt(1.0F, current.columns, current.rows, point);
                    List path = current.path;
                    SnapState next;
                    // Touching a cell already on the path cuts the path back to it
                    if (path.contains(index)) {
                        // Keeps the path up to and including the touched cell. For path [3, 4, 5,
                        // 8], touching 4 gives indexOf 1, so take(2) returns [3, 4].
                        next = SnapState.copyWith(current, ListOps.take(path, path.indexOf(index) + 1), 0, 23);
                    } else {
                        next = PathEditor.insertWaypoint(current, index);
                    }
                    // The holder gets the new state before onChange runs, so anything reading the
                    // holder during the callback already sees next.
                    result.value = next;
                    onChange.invoke(next);
                    return i1;
                }
            // Covers every kind other than 0 and 1.
            default:
                {
                    TentsState countCell = (TentsState) owner;
                    List coords = (List) items;
                    BoardTheme theme = (BoardTheme) target;
                    TentsUiState params = (TentsUiState) state;
                    CellAnimations taskScope = (CellAnimations) tracker;
                    PaintScope paintScope = (PaintScope) arg1;
                    TentsGame game = TentsGame.INSTANCE;
                    long color = ColorTones.tone(4290669323L);
                    TentsGame.drawBoard(paintScope, countCell, this.scale, coords, theme, params, taskScope, color, null, 128);
                    return i1;
                }
        }
    }
}
