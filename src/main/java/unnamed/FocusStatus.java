package unnamed;

/** Focus state of a focus target: focused itself, holding a focused child, captured, or neither. */
public enum FocusStatus implements ActiveState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    /** ActiveState's name for isFocused (the focus-change callbacks compare the old and the new state by it). */
    @Override
    public boolean isActive() {
        return isFocused();
    }

    public boolean hasFocus() {
        return this != Inactive;
    }
}
