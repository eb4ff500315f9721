/*
 * Describes a clickable by its interaction source, indication, enabled flags, label, role and
 * click handler, and turns these into a ClickableBaseNode. createState builds a node from all
 * seven fields, while restoreState pushes five of them into an existing node.
 */
package unnamed;

/**
 * The element of a clickable made with the caller's interaction source: interaction source,
 * indication, start-enabled flag, enabled, click label, role and the click.
 */
public final class PressableElement extends NodeElementBase {
    public final Object interactionSource;
    public final Object indication;
    public final boolean startEnabled;
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Object onClick;

    public PressableElement(Object interactionSource, Object indication, boolean startEnabled, boolean enabled,
            String onClickLabel, Object role, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.startEnabled = startEnabled;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public UiNode createState() {
        return new ClickableBaseNode(this.interactionSource, this.indication, this.startEnabled, this.enabled,
                this.onClickLabel, this.role, this.onClick);
    }

    /**
     * update receives the source, enabled flag, label, role and click; indication and startEnabled
     * reach the node only when it is created.
     */
    @Override
    public void restoreState(UiNode state) {
        ((ClickableBaseNode) state).update(this.interactionSource, this.enabled, this.onClickLabel, this.role, this.onClick);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PressableElement)) {
            return false;
        }
        PressableElement that = (PressableElement) other;
        // onClick and interactionSource are compared by identity, and role and label by equals;
        // indication and startEnabled are not compared.
        return that.enabled == this.enabled && that.onClick == this.onClick && java.util.Objects.equals(that.role, this.role)
                && that.interactionSource == this.interactionSource && java.util.Objects.equals(that.onClickLabel, this.onClickLabel);
    }

    @Override
    public int hashCode() {
        // Only fields that equals compares are hashed, using identity hashes for the two
        // identity-compared ones, so equal elements hash alike.
        return (System.identityHashCode(this.onClick) * 31 + Boolean.hashCode(this.enabled)) * 31
                + System.identityHashCode(this.interactionSource);
    }
}
