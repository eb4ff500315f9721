package unnamed;

/** A number-to-letter key search's outcome: no letter assignment fits the lines (a is the one instance). */
public final class CodewordNoSolution {
    public static final CodewordNoSolution a = new CodewordNoSolution();

    private CodewordNoSolution() {
    }

    @Override
    public String toString() {
        return "NoSolution";
    }
}
