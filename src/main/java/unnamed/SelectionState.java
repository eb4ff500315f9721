package unnamed;

import java.util.List;
import java.util.Set;

public class SelectionState {
    public int columns;
    public int rows;
    public List cells;
    public Object selection;
    public Set lampHighlights;
    public Set conflictCells;
    public long selectionColor;
    public float selectionAlpha;
    public BoardHighlight highlight;
    public long color;
    public SelectionController controller;
    public Object found;

    public SelectionState() {
    }

    /** A state with just this selection (StateAction kind 8 resets a cell to new SelectionState(null): none). */
    public SelectionState(Object selection) {
        this.selection = selection;
    }

    /** A board's selection: the selected cells, their glow colour and alpha, the lit cells and the conflicting ones. */
    public SelectionState(BoardHighlight selection, long selectionColor, float selectionAlpha, Set lampHighlights,
            Set conflictCells) {
        this.selection = selection;
        this.selectionColor = selectionColor;
        this.selectionAlpha = selectionAlpha;
        this.lampHighlights = lampHighlights;
        this.conflictCells = conflictCells;
    }
    /** The selected cell as an int state (null: none); made on first use, a snapshot state so readers recompose. */
    private BooleanState valueState;

    private BooleanState valueState() {
        if (this.valueState == null) {
            this.valueState = MutableStates.mutableStateOf(null);
        }
        return this.valueState;
    }

    public Integer getValue(){
        return (Integer) valueState().getValue();
    }
    public void setValue(int p0){
        valueState().setValue(Integer.valueOf(p0));
    }
    /**
     * p0 with its cells replaced by p1 (DeferredOperation cuts a path back to a tapped cell); the rest is kept. GUESS:
     * of the copy's defaults mask (p3) and p2 only the list's place is plain, so every other value is p0's.
     */
    public static SelectionState copy(SelectionState p0, List p1, int p2, int p3){
        SelectionState s = new SelectionState();
        s.selection = p0.selection;
        s.selectionColor = p0.selectionColor;
        s.selectionAlpha = p0.selectionAlpha;
        s.lampHighlights = p0.lampHighlights;
        s.conflictCells = p0.conflictCells;
        s.columns = p0.columns;
        s.rows = p0.rows;
        s.cells = p1;
        s.highlight = p0.highlight;
        s.color = p0.color;
        s.controller = p0.controller;
        s.found = p0.found;
        return s;
    }
}
