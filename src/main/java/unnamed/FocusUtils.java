package unnamed;

/** Asks the focus requester's node for focus. */
public abstract class FocusUtils {
    public static void requestFocus(FocusRequester requester) {
        FocusRequester.requestFocus(requester);
    }
}
