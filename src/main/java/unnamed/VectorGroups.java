package unnamed;

public class VectorGroups {
    /** Makes the image's root group (an mf3) the painter's group. */
    public static void populate(VectorGroupNode group, Object root) {
        group.root = (mf3) root;
    }
}
