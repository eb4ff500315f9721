package unnamed;

/** A focus requester a composable remembers: requestFocus gives focus to the node it is attached to. */
public final class FocusHandle {
    public final FocusRequester requester = new FocusRequester();

    public void requestFocus() {
        FocusRequester.requestFocus(this.requester);
    }
}
