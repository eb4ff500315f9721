/*
 * Describes a toggleable modifier element: createState builds a ClickableBaseNode and restoreState
 * updates an existing one. Both pass a click lambda from toggle that hands the negation of value
 * to onValueChange. equals and hashCode let the framework tell whether an element with the same
 * fields replaces this one.
 */
package unnamed;

/**
 * The element of Modifier.toggleable: a clickable node whose click hands the opposite of value to
 * onValueChange.
 */
public final class ToggleLambda extends NodeElementBase {
    public final boolean value;
    public final Object interactionSource;
    public final boolean startEnabled;
    public final boolean enabled;
    public final Object role;
    public final UnaryFunction onValueChange;

    public ToggleLambda(boolean value, Object interactionSource, boolean startEnabled, boolean enabled, Object role,
            UnaryFunction onValueChange) {
        this.value = value;
        this.interactionSource = interactionSource;
        this.startEnabled = startEnabled;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    /**
     * The negation is computed when the lambda is built, so a click reports the opposite of the
     * value this element held: value true makes onValueChange receive false.
     */
    private kotlin.jvm.functions.Function0 toggle() {
        boolean next = !value;
        UnaryFunction callback = onValueChange;
        return () -> {
            callback.i(next);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public UiNode createState() {
        // Only createState passes startEnabled; restoreState updates enabled alone.
        return new ClickableBaseNode(interactionSource, null, startEnabled, enabled, null, role, toggle());
    }

    @Override
    public void restoreState(UiNode state) {
        ((ClickableBaseNode) state).update(interactionSource, enabled, null, role, toggle());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToggleLambda)) {
            return false;
        }
        ToggleLambda that = (ToggleLambda) other;
        // Callback, role and interaction source compare by identity, so a new lambda instance on
        // each composition makes two elements unequal.
        return that.value == value && that.enabled == enabled && that.startEnabled == startEnabled
                && that.onValueChange == onValueChange && that.role == role
                && that.interactionSource == interactionSource;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(value) * 31 + Boolean.hashCode(enabled)) * 31
                + System.identityHashCode(onValueChange)) * 31 + System.identityHashCode(interactionSource);
    }
}
