package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * SharingStarted.WhileSubscribed(): the upstream runs while there is at least one subscriber and
 * stops at once when the last one leaves; the value last taken is kept.
 */
public final class StartOnSubscribe implements SharingStarted {
    private final SharingStarted whileSubscribed = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return this.whileSubscribed.command(subscriptionCount);
    }
}
