package unnamed;

/** Node in a linked list of threads. */
public final class WaiterNode {

  /**
   * SENTINEL records no thread, unlike nodes made with the no-argument constructor.
   */
  public static final WaiterNode SENTINEL = new WaiterNode(0);

  public volatile Thread thread;
  public volatile WaiterNode next;

  public WaiterNode() {
    p0.j.K(this, Thread.currentThread());
  }

  // Creates a node without recording the current thread.
  public WaiterNode(int unused) {}
}
