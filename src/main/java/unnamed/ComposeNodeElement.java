/*
 * Carries nine layout and drawing settings. createState builds a ComposeNode from them and
 * restoreState copies the same nine values onto an existing ComposeNode. equals and hashCode cover
 * all nine, and both accept null for the three paddings.
 */
package unnamed;

final class ComposeNodeElement extends StateHolder2 {
    public final Scale scale;
    /**
     * The three paddings may be null; hashCode counts a null one as 0.
     */
    public final Padding leadingPadding;
    public final Padding trailingPadding;
    public final Padding bottomPadding;
    public final BorderSpec borderSpec;
    public final Insets insets;
    public final AlignmentSpec alignment;
    public final Supplier clip;
    public final ShadowSpec shadowSpec;

    @Override
    public final Node createState() {
        Supplier clip = this.clip;
        ShadowSpec shadowSpec = this.shadowSpec;
        Scale scale = this.scale;
        Padding leadingPadding = this.leadingPadding;
        Padding trailingPadding = this.trailingPadding;
        Padding bottomPadding = this.bottomPadding;
        BorderSpec borderSpec = this.borderSpec;
        Insets insets = this.insets;
        AlignmentSpec alignment = this.alignment;

        return new ComposeNode(scale, leadingPadding, trailingPadding, bottomPadding, borderSpec, insets, alignment, clip, shadowSpec);
    }

    public ComposeNodeElement(Scale scale, Padding leadingPadding, Padding trailingPadding, Padding bottomPadding, BorderSpec borderSpec, Insets insets, AlignmentSpec alignment, Supplier clip, ShadowSpec shadowSpec) {
        this.scale = scale;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.bottomPadding = bottomPadding;
        this.borderSpec = borderSpec;
        this.insets = insets;
        this.alignment = alignment;
        this.clip = clip;
        this.shadowSpec = shadowSpec;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31. With a scale hash of 1 and all
        // paddings null, the result is 31, 961, 29791 and then 923521 when borderSpec is reached.
        int hash = 31 * this.scale.hashCode();
        Padding leadingPadding = this.leadingPadding;
        int result = (hash + (leadingPadding != null ? leadingPadding.hashCode() : 0)) * 31;
        Padding trailingPadding = this.trailingPadding;
        result = (result + (trailingPadding != null ? trailingPadding.hashCode() : 0)) * 31;
        Padding bottomPadding = this.bottomPadding;
        result = (result + (bottomPadding != null ? bottomPadding.hashCode() : 0)) * 31;
        // borderSpec and insets contribute through their value field rather than their own
        // hashCode.
        result = 31 * (result + this.borderSpec.value.hashCode());
        result = 31 * (result + this.insets.value.hashCode());
        result = 31 * (result + this.clip.hashCode());
        result = this.shadowSpec.hashCode() * 31 + result;
        // alignment is added last without a further multiplication by 31.
        return this.alignment.hashCode() + result;
    }

    @Override
    public final void restoreState(Node node) {
        // A node of another type makes the cast throw ClassCastException; the fields are
        // overwritten without comparing old values.
        ComposeNode composeNode = (ComposeNode) node;
        composeNode.scale = scale;
        composeNode.leadingPadding = leadingPadding;
        composeNode.trailingPadding = trailingPadding;
        composeNode.bottomPadding = bottomPadding;
        composeNode.borderSpec = borderSpec;
        composeNode.insets = insets;
        composeNode.alignment = alignment;
        composeNode.clip = clip;
        composeNode.shadowSpec = shadowSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ComposeNodeElement) {
            ComposeNodeElement o = (ComposeNodeElement) other;
            // scale, alignment and clip must be the same instances, the paddings and shadowSpec
            // are compared null-safely, and borderSpec and insets with their own equals.
            if (o.scale == this.scale && ListUtils2.nullSafeEquals(o.leadingPadding, leadingPadding) && ListUtils2.nullSafeEquals(o.trailingPadding, trailingPadding) && ListUtils2.nullSafeEquals(o.bottomPadding, bottomPadding) && o.borderSpec.equals(borderSpec) && o.insets.equals(insets) && o.alignment == alignment && o.clip == clip && ListUtils2.nullSafeEquals(o.shadowSpec, shadowSpec)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
