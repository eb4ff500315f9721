package unnamed;

/**
 * A spaced arrangement (space in dp, rtlMirror, group alignment) under a short name.
 */
public class ed extends SpacedArrangement {
    public ed(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
