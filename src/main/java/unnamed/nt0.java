package unnamed;

/**
 * The empty modifier under its short name (a).
 */
public final class nt0 implements Modifier4, Modifier4.NoElements {
    public static final nt0 a = new nt0();

    private nt0() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
