package unnamed;

/**
 * The obfuscated name of the back handler (UiHelpers2.wrapToggle's inner call): a(enabled, onBack, composer, changed)
 * is ComposeUtils2.BackHandler. Assumed from the call's shape (enabled in bits 1-3, the callback in bits 4-6) and from
 * ActionInvoker2, whose kind 1 (written there as ComposeUtils2.bindBackHandler, a name no file has) runs it with
 * the same arguments.
 */
public final class t01 {
    private t01() {
    }

    public static void a(boolean enabled, fn0 onBack, Composer composer, int changed) {
        Func0 callback = onBack instanceof Func0 ? (Func0) onBack : new Func0() {
            @Override
            public Object invoke() {
                return onBack.a();
            }
        };
        ComposeUtils2.BackHandler(enabled, callback, composer, changed);
    }
}
