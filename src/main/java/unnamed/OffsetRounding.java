package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class OffsetRounding {

    private OffsetRounding() {
    }


    public static long round(long a0) {
        return ((long) Math.round(SizeMath.getWidth(a0)) << 32) | (Math.round(SizeMath.getHeight(a0)) & 0xFFFFFFFFL);
    }
}
