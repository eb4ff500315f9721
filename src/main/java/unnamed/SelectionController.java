package unnamed;

/**
 * A board's selection as a snapshot state (readers recompose when it changes): the selected span of cells (Pair2:
 * first cell, last cell, across or down; null: none) and the selection handle being dragged (null: none).
 */
public class SelectionController {
    /** The laid-out text the selection is in (ResultProvider reads its parts). */
    public SelectionTextState state = new SelectionTextState();
    private final BooleanState selection = MutableStates.mutableStateOf(null);
    private final BooleanState draggingHandle = MutableStates.mutableStateOf(null);

    public Pair2 getSelection(){
        return (Pair2) this.selection.getValue();
    }
    public HandleType getDraggingHandle(){
        return (HandleType) this.draggingHandle.getValue();
    }
    public void setDraggingHandle(HandleType handle) {
        this.draggingHandle.setValue(handle);
    }
    /** Selects the one cell p0 (GUESS: a span of one cell, across); a negative index clears the selection. */
    public void setSelection(int p0){
        this.selection.setValue(p0 < 0 ? null : new Pair2(p0, p0, true));
    }
}
