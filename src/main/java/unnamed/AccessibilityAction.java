package unnamed;

/**
 * An accessibility action of a node: its label for the services (null for the standard label)
 * and the function run when a service performs it.
 */
public final class AccessibilityAction {
    public final String label;
    public final Object action;

    public AccessibilityAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    /** Runs the action with a service's request for extra data on virtual node id. */
    public void performAction(int id, Object info, String key, android.os.Bundle arguments) {
        if (this.action instanceof kotlin.jvm.functions.Function4) {
            ((kotlin.jvm.functions.Function4) this.action).invoke(id, info, key, arguments);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction that = (AccessibilityAction) other;
        return java.util.Objects.equals(this.label, that.label) && java.util.Objects.equals(this.action, that.action);
    }

    @Override
    public int hashCode() {
        return (this.label != null ? this.label.hashCode() : 0) * 31 + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
