package unnamed;

/** The shared empty int list. */
public final class oz0 {
    public static final MutableIntList a = new MutableIntList(0);

    private oz0() {
    }
}
