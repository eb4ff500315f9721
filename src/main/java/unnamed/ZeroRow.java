package unnamed;

/**
 * The how-to-play sheet's next button label (HowToPlayScreen, kind 1): one line of text in the button's content
 * colour, as Buttons.backLabel is for the back button. GUESS: the label stands in no file; showClose is kept with
 * the captures (the same button dismisses a closable sheet past its last page, PageNavHandler).
 */
public final class ZeroRow implements kotlin.jvm.functions.Function3 {
    public final byte kind;
    public final boolean showClose;

    public ZeroRow(byte kind, boolean showClose) {
        this.kind = kind;
        this.showClose = showClose;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComposables.text("Next", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
