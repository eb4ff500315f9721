package unnamed;

/** A number-to-letter key search's outcome: more than one letter assignment fits (a is the one instance). */
public final class CodewordMultipleSolutions {
    public static final CodewordMultipleSolutions a = new CodewordMultipleSolutions();

    private CodewordMultipleSolutions() {
    }

    @Override
    public String toString() {
        return "MultipleSolutions";
    }
}
