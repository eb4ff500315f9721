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

    /** A board's selection: the selected cells, their glow colour and alpha, the lit cells and the conflicting ones. */
    public SelectionState(CellSelection selection, long selectionColor, float selectionAlpha, Set lampHighlights,
            Set conflictCells) {
        this.selection = selection;
        this.selectionColor = selectionColor;
        this.selectionAlpha = selectionAlpha;
        this.lampHighlights = lampHighlights;
        this.conflictCells = conflictCells;
    }
    public Integer getValue(){
        throw new UnsupportedOperationException("SelectionState.getValue");
    }
    public void setValue(int p0){
        throw new UnsupportedOperationException("SelectionState.setValue");
    }
    public static void copy(SelectionState p0, List p1, int p2, int p3){
        throw new UnsupportedOperationException("SelectionState.copy");
    }
}
