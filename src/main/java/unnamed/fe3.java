package unnamed;

/** The Unit value: what a function with nothing to return gives back. */
public final class fe3 {
    public static final fe3 a = new fe3();
    public static final fe3 INSTANCE = a;

    private fe3() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
