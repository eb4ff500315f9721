/*
 * Records which board cell or atom a press lands on, and where. Mode 0, built with an AtomsState,
 * searches that state's atoms; mode 1, built with a GridConfig, asks ShikakuPuzzle.cellAt for the
 * cell. Both write the result to selectedCell, then set cursor, and return the shared unit value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NearestCellUpdater implements CellFunction {
    public final byte mode;
    public final float cellSize;
    public final ItemState source;
    public final pt1 selectedCell;
    public final pt1 cursor;

    public NearestCellUpdater(float f, GridConfig gridConfig, pt1 selectedCell, pt1 cursor) {
        this.mode = 1;
        this.cellSize = f;
        this.source = gridConfig;
        this.selectedCell = selectedCell;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        fe3 unit = fe3.a;
        float f = this.cellSize;
        switch (this.mode) {
            case 0: {
                AtomsState atomsState = (AtomsState) this.source;
                Frame frame = (Frame) first;
                Frame frame2 = (Frame) second;
                gx1 offset = (gx1) third;
                PairRules layout = PairRules.INSTANCE;
                // The position stores the x coordinate as float bits in the high 32 bits and y in
                // the low 32 bits.
                long position = frame.position;
                List atoms = atomsState.atoms;
                Iterator iterator = ListUtils2.indices(atoms).iterator();
                Object found;
                Atom atom;
                // Find the first atom whose centre lies within 0.42 cells of the touch point.
                do {
                    if (!((IndexRangeIterator) iterator).hasMore) {
                        found = null;
                        break;
                    }
                    found = ((IndexRangeIterator) iterator).next();
                    atom = (Atom) atoms.get(((Number) found).intValue());
                } while (!((float) Math.hypot(Float.intBitsToFloat((int) (position >> 32)) - (atom.col + 0.5F) * f,
                        Float.intBitsToFloat((int) (0xffffffffL & position)) - (atom.row + 0.5F) * f) <= 0.42F * f));
                // Example: with cellSize 100, an atom at column 2, row 1 has its centre at (250,
                // 150); a touch at (280, 170) is about 36 away, within 42, so that atom's index is
                // stored; if no atom matches, null is stored.
                this.selectedCell.setValue((Integer) found);
                this.cursor.setValue(new gx1(position));
                return unit;
            }
            default: {
                GridConfig gridConfig = (GridConfig) this.source;
                Frame frame = (Frame) first;
                Frame frame2 = (Frame) second;
                gx1 offset = (gx1) third;
                this.selectedCell.setValue(ShikakuPuzzle.cellAt(f, gridConfig, frame.position));
                // cursor receives the value just written to selectedCell, cast to ValuePair.
                this.cursor.setValue((ValuePair) this.selectedCell.getValue());
                return unit;
            }
        }
    }

    public NearestCellUpdater(AtomsState atomsState, float f, pt1 selectedCell, pt1 cursor) {
        this.mode = 0;
        this.source = atomsState;
        this.cellSize = f;
        this.selectedCell = selectedCell;
        this.cursor = cursor;
    }
}
