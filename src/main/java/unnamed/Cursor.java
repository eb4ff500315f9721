package unnamed;

import java.util.List;

/**
 * The selection registrar under the names the text-selection gestures use (fo2): selectionMap is the state of the
 * selections by id, snapshot() its current map, startUpdate/update/finishUpdate a drag of the selection.
 */
public class Cursor extends fo2 {
    public final BooleanState selectionMap = k;

    public Cursor(long initialId) {
        super(initialId);
    }

    public LongObjectMap snapshot() {
        return subselections();
    }

    /** The selectables in reading order within the container. */
    public List rowsFor(Object container) {
        return e((f81) container);
    }

    public void startUpdate(Resource coordinates, long position, ArrangementType adjustment, boolean inTouchMode) {
        notifySelectionUpdateStart(coordinates, position, adjustment, inTouchMode);
    }

    public boolean update(Resource coordinates, long newPosition, long previousPosition, ArrangementType adjustment, boolean inTouchMode) {
        return notifySelectionUpdate(coordinates, newPosition, previousPosition, false, adjustment, inTouchMode);
    }

    public void finishUpdate() {
        notifySelectionUpdateEnd();
    }
}
