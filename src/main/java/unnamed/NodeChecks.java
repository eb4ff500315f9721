package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class NodeChecks {

    private NodeChecks() {
    }


    public static void warn(Object a0) {
        android.util.Log.w("Layout", String.valueOf(a0));
    }
}
