package unnamed;

/**
 * A text context menu being built (SwitchLambda2 kind 27 hands it to ContinuationDispatch kind 10, which adds the
 * copy and select-all items): a is the list of its items and separators, in order. A guess from the callers: nothing
 * builds one in the files.
 */
public final class c33 {
    public final dt1 a;

    public c33(dt1 a) {
        this.a = a;
    }
}
