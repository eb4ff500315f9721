package unnamed;

/**
 * The empty modifier under its short name (a).
 */
public final class op1 implements Modifier4, Modifier4.NoElements {
    public static final op1 a = new op1();

    private op1() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
