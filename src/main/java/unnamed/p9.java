package unnamed;

/**
 * A spaced arrangement (space in dp, rtlMirror, group alignment) under a short name.
 */
public class p9 extends SpacedArrangement {
    public p9(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
