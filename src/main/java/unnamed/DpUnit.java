package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class DpUnit {

    private DpUnit() {
    }


    public static boolean areEqual(float a0, float a1) {
        return Float.compare(a0, a1) == 0;
    }

    public static String formatDp(float a0) {
        return Float.isNaN(a0) ? "Dp.Unspecified" : a0 + ".dp";
    }
}
