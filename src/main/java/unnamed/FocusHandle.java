package unnamed;

/** A focus requester a composable remembers: requestFocus gives focus to the node it is attached to. */
public final class FocusHandle {
    public final FocusRequester requester = new FocusRequester();
    /** The requester Modifier.focusRequester nodes register with (Collections2.withFocusRequester). */
    public final jl0 node = new jl0();

    public void requestFocus() {
        if (!this.node.requestFocus()) {
            FocusRequester.requestFocus(this.requester);
        }
    }
}
