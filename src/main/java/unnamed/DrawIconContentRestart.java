/*
 * Keeps the arguments of one IconLabelComposables.DrawIconContent call so that the call can be
 * made again on recomposition. When f runs, it ignores its second argument and casts the first to
 * a Composer. It then passes the stored changed flags, with bit 0 set, through updateChangedFlags
 * and returns Unit.
 */
package unnamed;

/** The restart of IconLabelComposables.DrawIconContent: calls it again with the same values. */
public class DrawIconContentRestart implements un0 {
    private final Painter icon;
    private final String contentDescription;
    private final Modifier modifier;
    private final long tint;
    private final int changed;

    public DrawIconContentRestart(Painter icon, String contentDescription, Modifier modifier, long tint, int changed) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        // The painter, description, modifier and tint go back unchanged, so the repeated call
        // draws the same icon as the first.
        IconLabelComposables.DrawIconContent(icon, contentDescription, modifier, tint, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
