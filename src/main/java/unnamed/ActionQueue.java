package unnamed;

public final class ActionQueue extends l50 {
   public final x6 taskQueue = new x6((byte) 2);
   public qs1 owner;

   public ActionQueue(qn0 block) {
      // The block runs inside the constructor, before owner is set.
      block.i(this);
   }

   public static void callOnPrefetch(ActionQueue queue, xu content) {
      queue.onPrefetch(content);
   }

   @Override
   public final x6 B() {
      return this.taskQueue;
   }

   // adds a single entry without key
   public final void onPrefetch(xu content) {
      o61 contentType = new o61((byte) 10);
      e7 wrapper = new e7(content, (byte) 1);
      xu wrapped = new xu(-857469575, true, wrapper);
      wb1 value = new wb1(null, contentType, wrapped);
      // Prefetch entries always go in at index 1 with a null first value.
      this.taskQueue.g(1, value);
   }

   public final void schedule(int index, qn0 contentType, qn0 hStateResolver, xu content) {
      wb1 value = new wb1(contentType, hStateResolver, content);
      this.taskQueue.g(index, value);
   }
}
