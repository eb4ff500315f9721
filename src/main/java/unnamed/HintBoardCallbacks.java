package unnamed;

/**
 * Hands HintBoardScreen's callbacks to the praise card (ResetHelper.drawCongratulations) under the
 * types it takes. Kind 0: a step tap (SuspendFunction1) runs the screen's tap handler; kind 1: the
 * share/back action (Supplier) runs onBack; kind 2: the extra content (Callback) composes the
 * overlay block with the changed bits given.
 */
public final class HintBoardCallbacks implements SuspendFunction1, Supplier, Callback {
    public final Object target;
    public final byte kind;

    public HintBoardCallbacks(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            return ((kotlin.jvm.functions.Function2) target).invoke(value, 0);
        }
        return ((kotlin.jvm.functions.Function1) target).invoke(value);
    }

    @Override
    public Object i(Object value) {
        return invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public Object test(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke() {
        return ((kotlin.jvm.functions.Function0) target).invoke();
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object f(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) target).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }
}
