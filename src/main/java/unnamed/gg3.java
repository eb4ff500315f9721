package unnamed;

/** A number-to-letter key search's outcome: no letter assignment fits the lines (a is the one instance). */
public final class gg3 {
    public static final gg3 a = new gg3();

    private gg3() {
    }

    @Override
    public String toString() {
        return "NoSolution";
    }
}
