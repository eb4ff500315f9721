package unnamed;

/**
 * Takes one value without suspending: a channel sends it (trySend, dropped when the channel is
 * full or closed), a waiter is resumed with it.
 */
public interface ResultSink {
    void complete(Object value);

    default void resume(Object result) {
        complete(result);
    }
}
