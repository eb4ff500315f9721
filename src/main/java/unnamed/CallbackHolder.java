package unnamed;

/**
 * Holds the latest action handed to it (TaggedAction kind 6 stores it after each composition), so that a long-lived
 * handler always runs the current one. Guess: nothing builds kind 6; ActionHolder's action is a final BiFunction.
 */
public final class CallbackHolder {
    public Callback0 action;

    public CallbackHolder(Callback0 action) {
        this.action = action;
    }

    public void run() {
        Callback0 current = action;
        if (current != null) {
            current.invoke();
        }
    }
}
