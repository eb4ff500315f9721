/*
 * Pointer callback that, while a selection is present, adds the cell under the pointer to the
 * marked set. It maps the position to a cell index with KingsPuzzle.cellIndexAt using scale and
 * geometry. The set returned by SetOps.withElement is then stored back into markedSquares.
 */
package unnamed;

import java.util.Set;

public final class SquareMarkUpdater implements s40 {
    public final iw0 selectionState;
    public final iw0 markedSquares;
    public final float scale;
    public final KingsState geometry;

    public SquareMarkUpdater(iw0 selectionState, iw0 markedSquares, float scale, KingsState geometry) {
        this.selectionState = selectionState;
        this.markedSquares = markedSquares;
        this.scale = scale;
        this.geometry = geometry;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        PointerChange gestureScope = (PointerChange) obj;
        LongBox offset = (LongBox) obj2;
        
        // A null pointer change throws NullPointerException here.
        gestureScope.getClass();

        KingsPuzzle puzzle = KingsPuzzle.INSTANCE;
        
        if ((SelectionValue) selectionState.getValue() != null) {
            iw0 flow = this.markedSquares;
            Set currentMarks = (Set) flow.getValue();
            long position = gestureScope.position;
            flow.setValue(SetOps.withElement(currentMarks, KingsPuzzle.cellIndexAt(this.scale, this.geometry, position)));
        }
        return iy1.a;
    }
}
