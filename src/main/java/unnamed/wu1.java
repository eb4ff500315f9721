package unnamed;

/**
 * The store was closed; no data follows (version MAX_VALUE).
 */
public final class wu1 extends rv2 {
    public static final wu1 INSTANCE = new wu1();

    private wu1() {
        super(Integer.MAX_VALUE);
    }
}
