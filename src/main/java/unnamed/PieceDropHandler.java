/*
 * Handles an input event on the board: PuzzleKeys.applyKeyDelta may move the selected cell, and
 * otherwise a tool chosen from the event flags changes the selected cell. The change starts from a
 * pending move's target when that move belongs to this board, and the resulting state goes to the
 * listener. The Boolean result is true when the event is consumed and false when nothing is
 * selected or no tool flag is set.
 */
package unnamed;

public final class PieceDropHandler implements ComposableFunction3 {
    public final KingsState board;
    public final ChangeListener callback;
    public final MutableStateFlow selectionState;
    public final MutableStateFlow pendingMove;
    public final SelectionController selection;

    public PieceDropHandler(KingsState kingsState, ChangeListener changeListener, MutableStateFlow mutableStateFlow, MutableStateFlow mutableStateFlow2, SelectionController selectionController) {
        this.board = kingsState;
        this.callback = changeListener;
        this.selectionState = mutableStateFlow;
        this.pendingMove = mutableStateFlow2;
        this.selection = selectionController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PointerEvent pointerEvent = (PointerEvent) obj;
        ((Boolean) obj2).getClass();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        MutableStateFlow mutableStateFlow = this.selectionState;
        Integer num = (Integer) mutableStateFlow.getValue();
        long j = pointerEvent.flags;
        KingsState kingsState = this.board;
        int i2 = kingsState.size;
        // The board size is passed as both of the last two arguments; a non-null result becomes
        // the new selection, and the event counts as handled.
        Number resolveValue = PuzzleKeys.applyKeyDelta(num, j, i2, i2);
        boolean z = true;
        if (resolveValue != null) {
            mutableStateFlow.setValue(Integer.valueOf(resolveValue.intValue()));
        } else {
            Integer num2 = (Integer) mutableStateFlow.getValue();
            // With no selection there is nothing to act on, so the event is reported as not
            // handled.
            if (num2 != null) {
                int i = num2.intValue();
                long j2 = pointerEvent.flags;
                KingsState changedState = null;
                PuzzleTool pieceAction;
                // Flag groups are checked in the order pencil, crown, clear, so when several
                // groups are set the earliest one decides the tool.
                if (!PointerEvent.hasFlag(j2, PointerEvent.PENCIL_PRIMARY) && !PointerEvent.hasFlag(j2, PointerEvent.PENCIL_SECONDARY)) {
                    if (!PointerEvent.hasFlag(j2, PointerEvent.CROWN_PRIMARY) && !PointerEvent.hasFlag(j2, PointerEvent.CROWN_SECONDARY) && !PointerEvent.hasFlag(j2, PointerEvent.CROWN_TERTIARY)) {
                        if (!PointerEvent.hasFlag(j2, PointerEvent.CLEAR_PRIMARY) && !PointerEvent.hasFlag(j2, PointerEvent.CLEAR_SECONDARY)) {
                            pieceAction = null;
                        } else {
                            pieceAction = PuzzleTool.Clear;
                        }
                    } else {
                        pieceAction = PuzzleTool.Crown;
                    }
                } else {
                    pieceAction = PuzzleTool.Pencil;
                }
                if (pieceAction != null) {
                    // When the third argument is true the event is consumed, and the method
                    // returns true without changing any state.
                    if (!booleanValue) {
                        MutableStateFlow mutableStateFlow2 = this.pendingMove;
                        PendingMove pendingMove = (PendingMove) mutableStateFlow2.getValue();
                        // A pending move is used only if it was made on this exact board instance.
                        if (pendingMove == null || pendingMove.board != kingsState) {
                            pendingMove = null;
                        }
                        // Both the pending move and the selection are cleared before the change is
                        // applied, whichever branch follows.
                        mutableStateFlow2.setValue(null);
                        this.selection.setSelection(-1);
                        if (pendingMove != null) {
                            kingsState = pendingMove.target;
                        }
                        int ordinal = pieceAction.ordinal();
                        KingsState updatedState;
                        // Tool ordinal 0 cycles the mark, 1 toggles a king, and 2 depends on the
                        // cell's current mark.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Assertions.unreachable();
                                    return null;
                                }
                                // Mark ordinal 0 leaves the cell as it is, 1 cycles the mark, and
                                // 2 toggles the king.
                                int ordinal2 = ((SquareKind) kingsState.marks.get(i)).ordinal();
                                if (ordinal2 != 0) {
                                    if (ordinal2 != 1) {
                                        if (ordinal2 != 2) {
                                            Assertions.unreachable();
                                            return null;
                                        }
                                        updatedState = kingsState.toggleKing(i);
                                    } else {
                                        updatedState = kingsState.cycleMark(i);
                                    }
                                } else {
                                    updatedState = kingsState;
                                }
                            } else {
                                updatedState = kingsState.toggleKing(i);
                            }
                        } else {
                            updatedState = kingsState.cycleMark(i);
                        }
                        // Identity comparison: a state returned unchanged counts as no change.
                        if (updatedState != kingsState) {
                            changedState = updatedState;
                        }
                        ChangeListener changeListener = this.callback;
                        // A changed state is reported. If nothing changed but a pending move
                        // existed, its target is reported instead, so that move still reaches the
                        // listener.
                        if (changedState != null) {
                            changeListener.invoke(changedState);
                        } else if (pendingMove != null) {
                            changeListener.invoke(pendingMove.target);
                        }
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
