package unnamed;

/**
 * The window insets composables read (WindowInsetsHolder): the latest insets of the host view and,
 * while the keyboard animates, the insets it animates from and to, all in snapshot state. u counts
 * the views using it; v is the listener that keeps it up to date. consumes: the insets go no further
 * down the view tree.
 */
public final class WindowInsetsHolder {
    public final boolean consumes;
    public int u;
    public final InsetsListener v;
    public final MutableValue insets = MutableStates.mutableStateOf(null);
    public final MutableValue imeAnimationSource = MutableStates.mutableStateOf(null);
    public final MutableValue imeAnimationTarget = MutableStates.mutableStateOf(null);

    public WindowInsetsHolder(boolean consumes) {
        this.consumes = consumes;
        this.v = new InsetsListener(this);
    }

    public void update(tl3 windowInsets) {
        insets.setValue(windowInsets);
    }

    public void updateImeAnimationSource(tl3 windowInsets) {
        imeAnimationSource.setValue(windowInsets);
    }

    public void updateImeAnimationTarget(tl3 windowInsets) {
        imeAnimationTarget.setValue(windowInsets);
    }
}
