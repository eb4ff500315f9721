package unnamed;

/**
 * Side masks of a tile: bit 0 up, 1 right, 2 down, 3 left (see CandidateGrid).
 */
public final class Bits {
    public static final Bits INSTANCE = new Bits();

    private Bits() {
    }

    /** The mask of the tile turned a quarter clockwise: up becomes right, right down, and so on. */
    public static int rotate(int mask) {
        return ((mask << 1) | (mask >>> 3)) & 15;
    }
}
