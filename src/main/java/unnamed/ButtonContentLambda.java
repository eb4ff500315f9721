/*
 * Composable content lambda that stores button parameters and, when invoked with a composer,
 * passes all of them to StateFactory2.ButtonContent.
 */
package unnamed;

public final class ButtonContentLambda implements un0 {
    public final float thickness;
    public final int shape;
    public final qn0 drawContent;
    public final BoardHighlight brush;
    public final long alpha;
    public final sv2 colorFilter;
    public final boolean clipEnabled;
    public final qn0 onClick;
    public final Colour border;
    public final qn0 onLongClick;
    public final short flags;

    public ButtonContentLambda(float thickness, int shape, qn0 drawContent, BoardHighlight brush, long alpha, sv2 colorFilter, boolean clipEnabled, qn0 onClick, Colour border, qn0 onLongClick, int unusedFlags, int flags) {
        this.thickness = thickness;
        this.shape = shape;
        this.drawContent = drawContent;
        this.brush = brush;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipEnabled = clipEnabled;
        this.onClick = onClick;
        this.border = border;
        this.onLongClick = onLongClick;
        // Only the low 16 bits of flags are kept, and they reach ButtonContent as its last
        // argument.
        this.flags = (short) flags;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        mo0 composer = (mo0) composerObject;
        ((Integer) changedObject).getClass();
        // sz.Z(1) stands in as the changed flags on every call.
        int changedFlags = sz.Z(1);
        StateFactory2.ButtonContent(this.thickness, this.shape, this.drawContent, this.brush, this.alpha, this.colorFilter, this.clipEnabled, this.onClick, this.border, this.onLongClick, composer, changedFlags, this.flags);
        return fe3.a;
    }
}
