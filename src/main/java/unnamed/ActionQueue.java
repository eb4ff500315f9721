package unnamed;

public final class ActionQueue extends l50 {
   public final MutableIntervalList taskQueue = new MutableIntervalList((byte) 2);
   public MutableIntList owner;

   public ActionQueue(qn0 block) {
      // The block runs inside the constructor, before owner is set.
      block.i(this);
   }

   public static void callOnPrefetch(ActionQueue queue, xu content) {
      queue.onPrefetch(content);
   }

   @Override
   public final MutableIntervalList B() {
      return this.taskQueue;
   }

   // adds a single entry without key
   public final void onPrefetch(xu content) {
      o61 contentType = new o61((byte) 10);
      e7 wrapper = new e7(content, (byte) 1);
      xu wrapped = new xu(-857469575, true, wrapper);
      LazyListInterval value = new LazyListInterval(null, contentType, wrapped);
      // Prefetch entries always go in at index 1 with a null first value.
      this.taskQueue.g(1, value);
   }

   public final void schedule(int index, qn0 contentType, qn0 hStateResolver, xu content) {
      LazyListInterval value = new LazyListInterval(contentType, hStateResolver, content);
      this.taskQueue.g(index, value);
   }

   /** items(count, key, contentType, itemContent): count items sharing the key / content-type functions. */
   public final void items(int count, Object key, Object contentType, Object itemContent) {
      this.taskQueue.g(count, new LazyListInterval(key, contentType, itemContent));
   }

   /** items under the name the card list uses. */
   public final void enqueueAt(int count, Object key, Object contentType, Object itemContent) {
      items(count, key, contentType, itemContent);
   }

   /** item { content } from outside (onPrefetch with any composable content). */
   public static void scheduleFor(ActionQueue queue, Object content) {
      queue.taskQueue.g(1, new LazyListInterval(null, new o61((byte) 10), new xu(-857469575, true, new e7(content, (byte) 1))));
   }

   public final MutableIntervalList getTaskQueue() {
      return this.taskQueue;
   }

   /** The key of item index: its run's key, else the default key of the index. */
   public final Object itemAt(int index) {
      MutableIntervalList.Interval interval = this.taskQueue.get(index);
      Object key = ((LazyListInterval) interval.value).keyAt(index - interval.startIndex);
      return key != null ? key : new MutableIntervalList.DefaultKey(index);
   }

   /** The content type of item index. */
   public final Object keyAt(int index) {
      MutableIntervalList.Interval interval = this.taskQueue.get(index);
      return ((LazyListInterval) interval.value).typeAt(index - interval.startIndex);
   }
}
