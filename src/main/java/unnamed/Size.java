package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Size {

    private Size() {
    }


    public static boolean isEmpty(long a0) {
        return PackedSize.isEmpty(a0);
    }

    /** A packed size of zero (a new layer's size before it is measured). */
    public static final long DEFAULT = 0L;
}
