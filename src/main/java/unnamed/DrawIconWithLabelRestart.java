/*
 * Keeps the arguments of one IconLabelComposables.drawIconWithLabel call so that the call can be
 * repeated on recomposition. When f runs, it ignores its second argument and casts the first to a
 * Composer. It passes the stored changed flags with bit 0 set through updateChangedFlags and
 * returns Unit.
 */
package unnamed;

/** The restart of IconLabelComposables.drawIconWithLabel: calls it again with the same values. */
public class DrawIconWithLabelRestart implements un0 {
    private final ImageVector icon;
    private final String contentDescription;
    private final Modifier modifier;
    private final long tint;
    private final int changed;
    private final int defaults;

    public DrawIconWithLabelRestart(ImageVector icon, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        // The defaults mask is passed back exactly as it was stored, so arguments left out of the
        // first call are left out again.
        IconLabelComposables.drawIconWithLabel(icon, contentDescription, modifier, tint, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
