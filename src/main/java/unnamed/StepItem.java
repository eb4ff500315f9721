package unnamed;

/**
 * One entry of the step list a praise card shows (HintBoardScreen: one finished step labelled with
 * the way back). The call leaves the later values at their defaults (mask 56: values 3 to 5).
 * GUESS: only label and status are shown by the callers; the other values are always null here
 * and their roles are not shown, so they are kept as given. The card lays its steps out as its labelled options
 * (PuzzleCard reads them as ResultOption: only the label is drawn), so a step is one.
 */
public final class StepItem extends ResultOption {
    public final StepStatus status;
    public final Object detail;
    public final Object icon;
    public final Object action;
    public final Object tag;

    public StepItem(String label, StepStatus status, Object detail, Object icon, Object action, Object tag, int defaults) {
        super(label, null, null);
        this.status = status;
        this.detail = detail;
        this.icon = (defaults & 8) != 0 ? null : icon;
        this.action = (defaults & 16) != 0 ? null : action;
        this.tag = (defaults & 32) != 0 ? null : tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StepItem)) {
            return false;
        }
        StepItem o = (StepItem) other;
        return java.util.Objects.equals(label, o.label) && status == o.status && java.util.Objects.equals(detail, o.detail)
                && java.util.Objects.equals(icon, o.icon) && java.util.Objects.equals(action, o.action)
                && java.util.Objects.equals(tag, o.tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, status, detail, icon, action, tag);
    }

    @Override
    public String toString() {
        return "StepItem(label=" + label + ", status=" + status + ')';
    }
}
