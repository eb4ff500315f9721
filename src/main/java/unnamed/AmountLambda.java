/*
 * Bundles two two-argument callbacks in one class, picked by the opcode each constructor fixes:
 * opcode 0 handles a tap on a square grid by adding the tapped cell to a marked set, and opcode 1
 * draws a colour list through UtilsKt.DrawColorList. The four fields are typed as Object so both
 * shapes can share them, and invoke casts them back by opcode, so each field must hold the type
 * its constructor gave it.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class AmountLambda implements Function2 {
    public final byte $opcode;

    public final float fourth;
    public final Object visitor;
    public final Object second;
    public final Object getter;

    public AmountLambda(MutableState second, MutableState getter, float fourth, GridSpec visitor) {
        $opcode = 0;
        this.second = second;
        this.getter = getter;
        this.fourth = fourth;
        this.visitor = visitor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$opcode;
        Unit unit = Unit.INSTANCE;
        Object visitorValue = this.visitor;
        Object getterValue = this.getter;
        Object secondValue = this.second;
        switch (b) {
            case 0: {
                ReadableState anchorState = (MutableState) secondValue;
                MutableState markedState = (MutableState) getterValue;
                GridSpec grid = (GridSpec) visitorValue;
                TapEvent event = (TapEvent) obj;
                // A tap only marks a cell while the anchor state holds a cell; with null the set
                // is left as it is and Unit is returned.
                if ((GridCell) anchorState.getValue() != null) {
                    Set value = (Set) markedState.getValue();
                    long position = event.position;
                    int gridSize = grid.size;
                    // The grid is square, so its size is passed as both width and height, with
                    // fourth, to find the cell under the tap; the result of SetUtils.plus replaces
                    // the state's value.
                    markedState.setValue(SetUtils.plus(value, GridMath.cellAt(fourth, gridSize, gridSize, position)));
                }
                return unit;
            }
            default: {
                List list = (List) secondValue;
                Set selected = (Set) getterValue;
                qn0 onToggle = (qn0) visitorValue;
                Composer composer = (Composer) obj;
                int changed = PuzzleUtils.spreadBits(1);
                UtilsKt.DrawColorList(list, selected, fourth, onToggle, (mo0) composer, changed);
                return unit;
            }
        }
    }

    public AmountLambda(List second, Set getter, float fourth, qn0 visitor, int flags) {
        $opcode = 1;
        this.second = second;
        this.getter = getter;
        this.fourth = fourth;
        this.visitor = visitor;
    }
}
