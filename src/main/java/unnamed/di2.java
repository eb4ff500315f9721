package unnamed;

/**
 * A flow's safe collector under the letter naming (kotlinx's SafeCollector): i the context the collection runs in,
 * looked up by key with k. SwitchLambda2 kind 25 is its context check, folded over an emission's context.
 * Guess: nothing builds one; the members are those kind 25 reads.
 */
public class di2 {
    /** The collection's context: the element stored under a key, or null. */
    public interface Context {
        iy k(Drawable2 key);
    }

    public final Context i;

    public di2(Context i) {
        this.i = i;
    }
}
