/*
 * One fixed-size segment of a semaphore's queue. It keeps its slots in an atomic array whose
 * length, segmentSize, is also the value size() reports.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int size() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void clearSlot(int i, CoroutineContext coroutineContext) {
        // The slot is marked cancelled before onSlotCleaned runs, so the segment's cleanup already
        // sees the mark.
        this.slots.set(i, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
