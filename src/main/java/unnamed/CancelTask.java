/*
 * Cancels one buffered entry while holding the flow's lock: if the entry's slot still holds this
 * task, it empties the slot and then lets the flow tidy its tail.
 */
package unnamed;

public final class CancelTask implements CancelHandle {
    public final BufferedFlow flow;
    public final long index;
    public final Object value;
    public final ResumeHandle continuation;

    public CancelTask(BufferedFlow flow, long index, Object value, ResumeHandle continuation) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    // clears this entry's slot if it is still held in the buffer
    @Override
    public final void run() {
        BufferedFlow flow = this.flow;
        synchronized (flow) {
            long index = this.index;
            // Indices below the head have already left the buffer, so there is nothing to clear.
            if (index >= flow.getHead()) {
                Object[] buffer = flow.buffer;
                buffer.getClass();
                // The mask needs a power-of-two length: with 8 slots, index 13 maps to 13 & 7 = 5.
                // Any other object in that slot means the slot was reused, and it is left alone.
                if (buffer[((int) index) & (buffer.length - 1)] != this) {
                    return;
                }
                ListUtils.setAt(buffer, index, ListUtils.EMPTY_SLOT);
                flow.cleanupTail();
            }
        }
    }
}
