/*
 * A composable title slot that draws its stored title string as a single text element whenever the
 * composer runs this pass.
 */
package unnamed;

/** A dialog's title slot: the title text (kind 0, ResetHelper's how-to-play dialog). */
public final class DialogTitle implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final byte kind;

    public DialogTitle(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the composer reports nothing to redo, skipToGroupEnd keeps the previously drawn
        // text rather than drawing it again.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(this.title, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
