/*
 * Draws a dialog's Close text button. Tapping it writes false into the MutableValue given as
 * shown, which is the only state this lambda changes.
 */
package unnamed;

/**
 * The confirm button of GameScreens' how-to-play dialog (kind 1): a text button "Close" that clears
 * the dialog's shown flag.
 */
public final class DialogTitleLambda implements kotlin.jvm.functions.Function2 {
    private static final ComposableBlock LABEL = Buttons.label(1549009276, "Close");
    public final MutableValue shown;
    public final byte kind;

    public DialogTitleLambda(MutableValue shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final MutableValue flag = this.shown;
            // A new handler is created on each executed pass because it is not remembered in the
            // composer. It only clears the flag and returns Unit.
            Func0 close = new Func0() {
                @Override
                public Object invoke() {
                    flag.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            };
            Buttons.textButton(close, null, true, null, null, null, null, LABEL, composer, 805306368, 510);
        } else {
            // A skipped pass leaves the earlier button and its handler in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
