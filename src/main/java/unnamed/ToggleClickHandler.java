package unnamed;

/** The click of a toggleable: calls onToggle with the opposite of the checked state. */
public final class ToggleClickHandler implements fn0 {
    public final kotlin.jvm.functions.Function1 onToggle;
    public final boolean checked;

    public ToggleClickHandler(kotlin.jvm.functions.Function1 onToggle, boolean checked) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public Object a() {
        this.onToggle.invoke(Boolean.valueOf(!this.checked));
        return kotlin.Unit.INSTANCE;
    }
}
