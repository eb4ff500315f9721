package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * A channel of change signals (kotlinx Channel underneath): observers offer, one reader iterates.
 */
public final class SignalChannel {
    public final Channel channel;

    public SignalChannel(Channel channel) {
        this.channel = channel;
    }

    /** Sends without suspending; false when the channel is closed or full. */
    public boolean offer(Object signal) {
        try {
            return this.channel.offer(signal);
        } catch (Throwable closed) {
            return false;
        }
    }

    public ChannelIterator iterator() {
        return this.channel.iterator();
    }

    public void close() {
        this.channel.close(null);
    }
}
