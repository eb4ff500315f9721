package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Log2 {

    private Log2() {
    }


    /** A failed check with no message (IllegalStateException). */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(Object a0) {
        throw new IllegalStateException(String.valueOf(a0));
    }
}
