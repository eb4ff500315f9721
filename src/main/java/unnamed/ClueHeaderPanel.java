/*
 * Holds eighteen settings for a clue header. Each time c runs with a scope, a composer and integer
 * flags, it builds a ClueHeaderBody from those settings and passes it to nz.f, along with a
 * padding of 18 on every side and a spacing of 10. The body is kept in the composer's slot between
 * calls. It is rebuilt only when one of the eighteen fields reports a change or the slot still
 * holds vv.a. Any new field the body uses must therefore also join the change check.
 */
package unnamed;

public final class ClueHeaderPanel implements vn0 {

    public final fn0 onCancel;
    public final qn0 titleText;
    public final boolean enabled;
    public final qn0 subtitle;
    public final boolean expanded;
    public final qn0 iconOffset;
    public final ClueVariant variant;
    public final qn0 trailing;
    public final ClueSize size;
    public final qn0 leading;
    public final ClueAlignment alignment;
    public final qn0 background;
    public final boolean visible;
    public final qn0 contentColor;
    public final boolean dense;
    public final fn0 onToggle;
    public final boolean checked;
    public final LabeledAction shape;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must match
     * this signature by position. The order is the variant, the two fn0 callbacks, the seven qn0
     * values, size, alignment, shape, then five booleans.
     */
    public ClueHeaderPanel(ClueVariant variant, fn0 onCancel, fn0 onToggle, qn0 titleText, qn0 subtitle, qn0 iconOffset, qn0 trailing, qn0 leading, qn0 background, qn0 contentColor, ClueSize size, ClueAlignment alignment, LabeledAction shape, boolean enabled, boolean expanded, boolean visible, boolean dense, boolean checked) {
        this.onCancel = onCancel;
        this.titleText = titleText;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.iconOffset = iconOffset;
        this.variant = variant;
        this.trailing = trailing;
        this.size = size;
        this.leading = leading;
        this.alignment = alignment;
        this.background = background;
        this.visible = visible;
        this.contentColor = contentColor;
        this.dense = dense;
        this.onToggle = onToggle;
        this.checked = checked;
        this.shape = shape;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        qt scope = (qt) obj;
        mo0 composer = (mo0) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass() throws NullPointerException for a null scope, so a missing scope fails before
        // the composer is touched.
        scope.getClass();
        // With flags 16 the second argument is false, since 16 & 17 is 16; with 0 or 1 it is true.
        // When O returns false, R() runs instead and no body is built or passed on.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            h02 padding = new h02(18.0f, 18.0f, 18.0f, 18.0f);
            ed spacing = new ed(10.0f, true, new g4((byte) 17));
            boolean changed = composer.h(this.enabled) | composer.g(this.subtitle);
            boolean z = this.expanded;
            boolean changed2 = (changed | composer.h(z)) | composer.g(this.iconOffset);
            ClueVariant variant = this.variant;
            boolean changed3 = (changed2 | composer.e(variant.ordinal())) | composer.g(this.trailing);
            ClueSize size = this.size;
            boolean changed4 = changed3 | composer.e(size.ordinal());
            qn0 leading = this.leading;
            boolean changed5 = (changed4 | composer.g(leading)) | composer.e(this.alignment.ordinal());
            qn0 background = this.background;
            boolean changed6 = changed5 | composer.g(background);
            boolean z2 = this.visible;
            boolean changed7 = (changed6 | composer.h(z2)) | composer.g(this.contentColor);
            boolean z3 = this.dense;
            boolean changed8 = (changed7 | composer.h(z3)) | composer.g(this.onToggle);
            fn0 onCancel = this.onCancel;
            boolean changed9 = changed8 | composer.g(onCancel);
            boolean z4 = this.checked;
            boolean changed10 = (changed9 | composer.h(z4)) | composer.g(this.titleText);
            LabeledAction labeledAction = this.shape;
            // Only shape goes through composer.i; enum fields go in by ordinal through e and
            // booleans through h. The results are joined with | rather than ||, so every call runs
            // on each pass.
            boolean changed11 = changed10 | composer.i(labeledAction);
            Object objL = composer.L();
            if (changed11 || objL == vv.a) {
                // ClueHeaderBody takes onToggle before onCancel and titleText after contentColor,
                // unlike this class's constructor, so keep that order when adding a field.
                objL = new ClueHeaderBody(variant, this.onToggle, onCancel, this.subtitle, this.iconOffset, this.trailing, leading, background, this.contentColor, this.titleText, size, this.alignment, labeledAction, this.enabled, z, z2, z3, z4);
                composer.g0(objL);
            }
            nz.f(24960, 491, null, spacing, null, null, (qn0) objL, composer, null, null, padding, false, false);
        } else {
            composer.R();
        }
        // Both branches return fe3.a.
        return fe3.a;
    }
}
