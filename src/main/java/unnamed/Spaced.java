package unnamed;

/**
 * A spaced arrangement (space in dp, rtlMirror, group alignment) under a short name.
 */
public class Spaced extends SpacedArrangement {
    public Spaced(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
