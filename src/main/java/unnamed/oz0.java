package unnamed;

/** The shared empty int list. */
public final class oz0 {
    public static final qs1 a = new qs1(0);

    private oz0() {
    }
}
