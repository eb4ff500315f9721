package unnamed;

import java.util.List;

/**
 * A queued change event (key, value) and, in the mosaic tutorial (kind 2), the step's completion
 * test: the board after the tap must hold exactly the expected cells.
 */
public final class RemoveEvent implements ChangeEvent, ActionFunction {
    public final Object key;
    public final Object value;
    public final byte kind;

    public RemoveEvent(Object key, Object value) {
        this.key = key;
        this.value = value;
        this.kind = 0;
    }

    public RemoveEvent(List expectedCells, byte kind) {
        this.key = expectedCells;
        this.value = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (state instanceof MosaicState) {
            return ((MosaicState) state).cells.equals(key);
        }
        return false;
    }
}
