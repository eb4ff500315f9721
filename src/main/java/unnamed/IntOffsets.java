package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class IntOffsets {

    private IntOffsets() {
    }


    public static long add(long a0, long a1) {
        return ((long) ((int) (a0 >> 32) + (int) (a1 >> 32)) << 32) | (((int) a0 + (int) a1) & 0xFFFFFFFFL);
    }
}
