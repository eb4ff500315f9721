package unnamed;

/** A spaced arrangement (space dp between children, mirrored for RTL) under the archive row's name. */
public class DividerSpec extends SpacedArrangement {
    public DividerSpec(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
