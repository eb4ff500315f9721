package unnamed;

/** A click action on an expanded state: kind 9 flips it, kind 10 closes it. */
public final class ExpandToggle implements fn0 {
    public final pt1 expanded;
    public final byte kind;

    public ExpandToggle(pt1 expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 10) {
            expanded.setValue(Boolean.FALSE);
        } else {
            expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
