package unnamed;

/**
 * A rectangle of ints packed 16 bits an edge into a long, as TileBorders reads one: left in bits
 * 48-63, top 32-47, right 16-31, bottom 0-15.
 */
public final class Key2 {
    private Key2() {
    }

    public static int left(long rect) {
        return (int) (rect >>> 48 & 65535L);
    }

    public static int top(long rect) {
        return (int) (rect >>> 32 & 65535L);
    }

    public static int right(long rect) {
        return (int) (rect >>> 16 & 65535L);
    }

    public static int bottom(long rect) {
        return (int) (rect & 65535L);
    }
}
