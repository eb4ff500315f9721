package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class DpMath {

    private DpMath() {
    }


    public static int compare(float a0, float a1) {
        return Float.compare(a0, a1);
    }

    /** maxOf(min.dp, value): value, at least min. */
    public static Object bound(float min, DpValue value) {
        return value.value >= min ? value : new DpValue(min);
    }
}
