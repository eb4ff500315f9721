/*
 * Carries a clickable's settings from the modifier chain to its node. createState builds a
 * ClickableBaseNode with no indication, and restoreState pushes a newer element's values into an
 * existing node through update.
 */
package unnamed;

/** The element of Modifier.clickable. */
public final class ClickableElement extends NodeElementBase {
    public final Object interactionSource;
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Object onClick;

    public ClickableElement(Object interactionSource, boolean enabled, String onClickLabel, Object role, Object onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public UiNode createState() {
        return new ClickableBaseNode(this.interactionSource, null, true, this.enabled, this.onClickLabel, this.role, this.onClick);
    }

    @Override
    public void restoreState(UiNode state) {
        ((ClickableBaseNode) state).update(this.interactionSource, this.enabled, this.onClickLabel, this.role, this.onClick);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement that = (ClickableElement) other;
        // onClick, role and interactionSource are compared by reference and the label by value. A
        // new onClick lambda instance therefore makes two elements unequal even when it does the
        // same thing.
        return that.enabled == this.enabled && that.onClick == this.onClick && that.role == this.role
                && that.interactionSource == this.interactionSource && java.util.Objects.equals(that.onClickLabel, this.onClickLabel);
    }

    @Override
    public int hashCode() {
        // Only onClick's identity, enabled and interactionSource's identity are hashed. Elements
        // that equals accepts share all three, so the hash stays consistent while leaving out role
        // and label.
        return (System.identityHashCode(this.onClick) * 31 + Boolean.hashCode(this.enabled)) * 31
                + System.identityHashCode(this.interactionSource);
    }
}
