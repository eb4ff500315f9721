package unnamed;

/**
 * Arrangement.spacedBy(space, alignment) under the settings rows' name: space dp between children,
 * mirrored for RTL, the group placed by the alignment.
 */
public class ElevationSpec extends SpacedArrangement {
    public ElevationSpec(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
