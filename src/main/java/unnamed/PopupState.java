package unnamed;

/** Whether a popup/menu is shown. */
public class PopupState {
    public final MutableValue expanded = new MutableValue(Boolean.FALSE);

    public boolean isExpanded() {
        return Boolean.TRUE.equals(expanded.getValue());
    }

    public void setExpanded(boolean value) {
        expanded.setValue(value);
    }
}
