package unnamed;

/**
 * A semantics action (label and the function it runs), or, built with a kind, a semantics block:
 * kind 20 marks a node as an indeterminate progress indicator.
 */
public final class SemanticsAction implements Function1 {
    public final String label;
    public final Object action;
    public final byte kind;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
        this.kind = -1;
    }

    public SemanticsAction(byte kind) {
        this.label = null;
        this.action = null;
        this.kind = kind;
    }

    /** As a semantics block: writes its properties to the receiver. */
    @Override
    public Object invoke(Object receiver) {
        if (this.kind == 20) {
            ((NullableSource) receiver).set(SemanticsKeys.PROGRESS_RANGE, new float[0]);
        } else if (this.action instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) this.action).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SemanticsAction)) {
            return false;
        }
        SemanticsAction that = (SemanticsAction) other;
        return that.kind == this.kind && java.util.Objects.equals(this.label, that.label)
                && java.util.Objects.equals(this.action, that.action);
    }

    @Override
    public int hashCode() {
        return ((this.label != null ? this.label.hashCode() : 0) * 31 + (this.action != null ? this.action.hashCode() : 0)) * 31 + this.kind;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
