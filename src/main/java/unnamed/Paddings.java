package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Paddings {

    private Paddings() {
    }


    public static Modifier4 padded(Object a0, float a1, float a2) {
        return ModifierOps.padding(a0, a1, a2);
    }

    public static Modifier4 padding(Object modifier, float horizontal, float vertical) {
        return ModifierOps.padding(modifier, horizontal, vertical);
    }

    public static Modifier4 padding(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    /** padding(horizontal, vertical) in default form: bit 0 / 1 of defaults leaves that one at 0. */
    public static Modifier4 paddingSymmetricDefault(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierOps.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }
}
