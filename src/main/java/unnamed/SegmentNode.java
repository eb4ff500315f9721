package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

/**
 * Segment of a concurrent segment list with id and size() slots. The packed counter keeps the
 * number of pointers to the segment in its upper 16 bits and the number of cleaned slots in the
 * lower ones; a segment with every slot cleaned, no pointer and a successor is removed.
 */
public abstract class SegmentNode extends ListSegment {
    private static final AtomicIntegerFieldUpdater<SegmentNode> COUNTER =
            AtomicIntegerFieldUpdater.newUpdater(SegmentNode.class, "cleanedAndPointers");
    public final long id;
    private volatile int cleanedAndPointers;

    public SegmentNode(long id, SegmentNode prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers = pointers << 16;
    }

    /**
     * Number of slots of this segment.
     */
    public abstract int size();

    /**
     * Clears slot index after its waiter was cancelled.
     */
    public abstract void clearSlot(int index, CoroutineContext context);

    @Override
    public boolean isRemoved() {
        return this.cleanedAndPointers == size() && getNext() != null;
    }

    /**
     * Counts one more cleaned slot; unlinks the segment when that removes it.
     */
    public final void onSlotCleaned() {
        if (COUNTER.incrementAndGet(this) == size()) {
            remove();
        }
    }

    /**
     * Adds a pointer unless the segment is removed already.
     */
    public final boolean tryIncPointers() {
        while (true) {
            int current = this.cleanedAndPointers;
            if (current == size() && getNext() != null) {
                return false;
            }
            if (COUNTER.compareAndSet(this, current, current + 65536)) {
                return true;
            }
        }
    }

    /**
     * Drops a pointer; true when that leaves the segment removed.
     */
    public final boolean decPointers() {
        return COUNTER.addAndGet(this, -65536) == size() && getNext() != null;
    }

    /**
     * Unlinks this segment from its neighbours.
     */
    public final void remove() {
        unlink();
    }
}
