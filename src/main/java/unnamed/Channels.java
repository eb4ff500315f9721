package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class Channels {
    private Channels() {
    }

    /**
     * Channel(capacity) with the defaults (suspend on overflow, nothing told of undelivered
     * elements); capacity -1 is conflated: a new signal replaces one not yet taken.
     */
    public static SignalChannel create(int capacity, int defaults, Object unused) {
        return new SignalChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }
}
