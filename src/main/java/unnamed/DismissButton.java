/*
 * Draws a Close text button that sets the shared shown flag to false when clicked; when the
 * composer says the group need not run, it skips to the group end instead.
 */
package unnamed;

/** A dialog's close button (kind 3: the solved dialog): a text button that clears the dialog's shown flag. */
public final class DismissButton implements kotlin.jvm.functions.Function2 {
    private static final ComposableBlock LABEL = Buttons.label(-1350829446, "Close");
    public final MutableState shown;
    public final byte kind;

    public DismissButton(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Copied to a final local so the click callback captures the state object itself.
            final MutableState flag = this.shown;
            Func0 close = new Func0() {
                @Override
                public Object invoke() {
                    flag.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            };
            // LABEL is built once, statically, so every call draws the same label block.
            Buttons.textButton(close, null, true, null, null, null, null, LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
