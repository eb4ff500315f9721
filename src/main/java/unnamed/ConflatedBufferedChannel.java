package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ClosedSendChannelException;

/**
 * A channel that never suspends its senders (UtilsKt.createChannel's conflated and dropping forms): when the buffer
 * is full, DROP_OLDEST drops the oldest buffered element to make room, DROP_LATEST drops the new one.
 */
public final class ConflatedBufferedChannel extends qj {
    public final mj onBufferOverflow;

    public ConflatedBufferedChannel(int capacity, mj onBufferOverflow) {
        super(capacity);
        if (capacity < 1) {
            throw new IllegalArgumentException("Buffered channel capacity must be at least 1, but " + capacity + " was specified");
        }
        if (onBufferOverflow == mj.SUSPEND) {
            throw new IllegalArgumentException("This implementation does not support suspension for senders, use BufferedChannel instead");
        }
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Adds the element, dropping by the overflow policy when full; false only when the channel is closed. */
    @Override
    public boolean offer(Object element) {
        while (!super.offer(element)) {
            if (isClosedForSend()) {
                return false;
            }
            if (onBufferOverflow == mj.DROP_LATEST) {
                return true;
            }
            // DROP_OLDEST: take the oldest element out and try again.
            super.poll();
        }
        return true;
    }

    @Override
    public Object send(Object element, Continuation continuation) {
        if (!offer(element)) {
            throw new ClosedSendChannelException("Channel was closed");
        }
        return Unit.INSTANCE;
    }
}
