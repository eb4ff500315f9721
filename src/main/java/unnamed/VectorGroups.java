package unnamed;

public class VectorGroups {
    /** Makes the image's root group (an VectorGroup) the painter's group. */
    public static void populate(VectorGroupNode group, Object root) {
        group.root = (VectorGroup) root;
    }
}
