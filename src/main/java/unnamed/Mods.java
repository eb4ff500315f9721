package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Mods {

    private Mods() {
    }


    public static Modifier4 materialize(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    /** padding(horizontal, vertical); mask bit 0 / 1 leaves that one at 0. */
    public static Modifier4 padHV(Object modifier, float horizontal, float vertical, int mask) {
        return ModifierOps.padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static Modifier4 padAll(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    /** padding(start, top, end, bottom) in default form: bits 0..3 of defaults leave that side at 0. */
    public static Modifier4 padSides(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierOps.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier4 alpha(Object modifier, float alpha) {
        return ModifierOps.alpha(modifier, alpha);
    }
}
