package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class MiscHelpers {

    private MiscHelpers() {
    }


    public static DpValue limitDp(float a0, Object a1) {
        return a0 <= ((DpValue) a1).value ? new DpValue(a0) : (DpValue) a1;
    }

    /** The four parts joined as text (a string template: "fromIndex: " + from + " > toIndex: " + to). */
    public static String join(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
