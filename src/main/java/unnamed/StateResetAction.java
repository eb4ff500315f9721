/*
 * Commits a pending edit held in two mutable values, then clears both; the kind chooses the
 * puzzle. Kind 0 (Kings) pushes an update only when a square is chosen and the selection is
 * non-empty. Kind 1 (Lamps) and every other kind (Tents) apply the selected set to the held cell
 * and publish the result through the debouncer after resetAndTake.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class StateResetAction implements Func0 {

    public final byte kind;
    public final StateDebouncer scope;
    public final MutableValue stateHolder;
    public final MutableValue selectionHolder;

    public StateResetAction(StateDebouncer debouncer, MutableValue mutableSetState, MutableValue mutableState, byte b) {
        this.kind = b;
        this.scope = debouncer;
        this.stateHolder = mutableSetState;
        this.selectionHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        UnitValue j = UnitValue.INSTANCE;
        EmptyItems emptySelection = EmptyItems.INSTANCE;
        switch (k) {
            case 0:
                {
                    KingsPuzzleType kP = KingsPuzzleType.instance;
                    SquareKind square = (SquareKind) stateHolder.getValue();
                    // With no square or an empty selection, nothing is pushed, but both holders
                    // are still cleared.
                    if (square != null && !((Collection) (Set) selectionHolder.getValue()).isEmpty()) {
                        scope.update(new SwitchPredicate(square, selectionHolder, (byte) 2));
                    }
                    // Every branch resets both holders, with the selection set back to the shared
                    // empty set.
                    stateHolder.setValue(null);
                    selectionHolder.setValue(emptySelection);
                    return j;
                }
            case 1:
                {
                    LampsPuzzle lMP = LampsPuzzle.INSTANCE;
                    Cell cell = (Cell) stateHolder.getValue();
                    // The updated cell is computed before the holders are cleared, because
                    // clearing discards the values it needs.
                    Cell updated = CommonUtils.withMarks(cell, (Set) selectionHolder.getValue());
                    stateHolder.setValue(null);
                    selectionHolder.setValue(emptySelection);
                    // The debouncer is reset before the new cell is published; the Tents branch
                    // keeps the same order.
                    scope.resetAndTake();
                    scope.publish(updated);
                    return j;
                }
            default:
                {
                    TentsGame tPuzzle = TentsGame.INSTANCE;
                    TentsState countCell = (TentsState) stateHolder.getValue();
                    TentsState updated = CountOps.withSet(countCell, (Set) selectionHolder.getValue());
                    stateHolder.setValue(null);
                    selectionHolder.setValue(emptySelection);
                    scope.resetAndTake();
                    scope.publish(updated);
                    return j;
                }
        }
    }
}
