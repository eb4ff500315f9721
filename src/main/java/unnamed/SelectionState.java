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
