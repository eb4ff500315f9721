package unnamed;

/** Kind 6: hands the latest onBack to the registered back callback (run as a side effect after composition). */
public final class CallbackUpdater implements Func0 {
    public final byte kind;
    public final BackCallback callback;
    public final Func0 onBack;

    public CallbackUpdater(BackCallback callback, Func0 onBack, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.onBack = onBack;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        callback.setOnBack(onBack);
        return Unit.INSTANCE;
    }
}
