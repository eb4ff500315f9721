package unnamed;

/**
 * The owner's record of node bounds: buffer holds three longs per node (the node id in the low 26 bits of the first,
 * then its top-left and bottom-right), spatialIndex the position callbacks, dirty whether bounds changed since the
 * last dispatch, scheduledDispatch the pending dispatch task (DispatchingTask kind 1).
 */
public class RectManager {
    public Object spatialIndex;
    public RectBuffer buffer;
    public boolean dirty;
    public Object scheduledDispatch;

    /** Dispatches at once what is pending instead of waiting for the scheduled dispatch. */
    public void flush(){
        this.scheduledDispatch = null;
        dispatchCallbacks();
    }

    /**
     * Ends a round of bound changes. GUESS: the callbacks stand in spatialIndex, whose class no file gives, so
     * only the dirty flag is cleared here.
     */
    public void dispatchCallbacks(){
        this.dirty = false;
    }

    /** The index in buffer.data of the node's entry, -1 when it has none. GUESS: the id mask (26 bits). */
    public int indexOf(LayoutNode p0){
        long[] data = this.buffer != null ? this.buffer.data : null;
        if (data == null || !(p0 instanceof LayoutTreeNode)) {
            return -1;
        }
        int id = ((LayoutTreeNode) p0).semanticsId & 0x3ffffff;
        for (int i = 0; i + 2 < data.length; i += 3) {
            if (((int) data[i] & 0x3ffffff) == id) {
                return i;
            }
        }
        return -1;
    }
}
