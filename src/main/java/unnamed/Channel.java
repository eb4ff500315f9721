package unnamed;

/**
 * A kotlinx channel of any element, with a trySend Java can call.
 */
public interface Channel extends kotlinx.coroutines.channels.Channel<Object> {

    /**
     * Sends element without suspending; false when the buffer is full or the channel is closed.
     */
    default boolean trySend(Object element) {
        try {
            return offer(element);
        } catch (Throwable closed) {
            return false;
        }
    }

    /**
     * trySend under the one-argument name the frame and close callbacks use (they ignore the result).
     */
    default boolean send(Object element) {
        return trySend(element);
    }
}
