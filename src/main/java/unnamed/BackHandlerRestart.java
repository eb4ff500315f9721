/*
 * Composes BackHandler again with the arguments it captured.
 */
package unnamed;

/**
 * Restart lambda of ComposeUtils2.BackHandler: composes it again with the same arguments.
 */
public final class BackHandlerRestart implements Func2 {
    public final boolean enabled;
    public final Func0 onBack;
    public final int changedFlags;
    public final byte kind;

    public BackHandlerRestart(boolean enabled, Func0 onBack, int changedFlags, byte kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only checked to be a non-null Integer; the stored flags
        // are reused, with bit 1 set.
        ComposeUtils2.BackHandler(this.enabled, this.onBack, (Composer) composer, this.changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
