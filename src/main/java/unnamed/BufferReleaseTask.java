/*
 * Clears this task's entry from a BufferQueue's slot ring when released. It does so only while the
 * entry has not yet been passed by the queue's tail, and all of the work runs under the queue's
 * lock.
 */
package unnamed;

public final class BufferReleaseTask implements ReleaseHandle {
   public final BufferQueue queue;
   public final long index;
   public final Object item;
   public final Delegate callback;

   public BufferReleaseTask(BufferQueue queue, long index, Object item, Delegate callback) {
      this.queue = queue;
      this.index = index;
      this.item = item;
      this.callback = callback;
   }

   @Override
   public final void release() {
      BufferQueue queue = this.queue;
      synchronized(queue) {
         // An index below the queue's tail has already been consumed, so nothing is cleared for
         // it.
         if (this.index >= queue.tail()) {
            Object[] slots = queue.slots;
            slots.getClass();
            long index = this.index;
            // Only clear the slot if it still holds this task.
            if (slots[(int)index & slots.length - 1] != this) {
               return;
            }

            // Masking with slots.length - 1 only wraps correctly when the slot count is a power of
            // two. The slot gets the NO_VALUE_TOKEN marker, and then notifyReleased is called
            // while the lock is still held.
            FlowUtils2.setAtHashedIndex(slots, index, FlowUtils2.NO_VALUE_TOKEN);
            queue.notifyReleased();
         }
      }
   }
}
