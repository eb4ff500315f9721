package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the global state-apply loop (started by the first ComposeHostAttacher.setContent) is
 * running.
 */
public final class SetupState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private SetupState() {
    }
}
