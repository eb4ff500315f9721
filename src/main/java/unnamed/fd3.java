package unnamed;

/**
 * The store has not been read yet (version -1).
 */
public final class fd3 extends rv2 {
    public static final fd3 INSTANCE = new fd3();

    private fd3() {
        super(-1);
    }
}
