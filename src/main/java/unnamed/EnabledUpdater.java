package unnamed;

/**
 * Kind 1: the effect that keeps a back callback's enabled flag equal to BackHandler's enabled
 * argument; the flag stays as set when the effect is disposed (a later run sets it again).
 */
public final class EnabledUpdater implements Func1 {
    public final BackCallback callback;
    public final boolean enabled;
    public final byte kind;

    public EnabledUpdater(BackCallback callback, boolean enabled, byte kind) {
        this.callback = callback;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.callback.setEnabled(this.enabled);
        return (DisposableResult) () -> {
        };
    }
}
