/*
 * Keeps the feedback, size and changed flags of one AppTheme.drawIcon call. When f runs, it
 * repeats that call with the Composer it is given and the changed flags with bit 0 set, then
 * returns Unit.
 */
package unnamed;

/** The restart of AppTheme.drawIcon: calls it again with the same values. */
public class DrawIconRestart implements un0 {
    private final TileFeedback tileFeedback;
    private final float size;
    private final int changed;

    public DrawIconRestart(TileFeedback tileFeedback, float size, int changed) {
        this.tileFeedback = tileFeedback;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        AppTheme.drawIcon(tileFeedback, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
