package unnamed;

/**
 * Work tied to a view's attachment (a Job): ViewAttachListener kind 2 cancels it, with no cause, the first time the
 * view is detached.
 */
public interface mv2 {
    /** Cancels the work; cause may be null. */
    void a(Object cause);
}
