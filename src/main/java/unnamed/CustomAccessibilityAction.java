/*
 * Pairs an accessibility label with an ActionHandler as a value object, where two instances are
 * equal only if the labels match and both hold the very same handler instance.
 */
package unnamed;

public final class CustomAccessibilityAction {
    public final String label;
    public final ActionHandler action;

    public CustomAccessibilityAction(String label, ActionHandler action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomAccessibilityAction) {
                CustomAccessibilityAction other = (CustomAccessibilityAction) obj;
                return this.label.equals(other.label) && this.action == other.action;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Identical handlers always share a hash code, so this stays consistent with the identity
        // check in equals. A null label or action throws here.
        int i = this.label.hashCode() * 31;
        return this.action.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
