package unnamed;

/** Counted nouns for hint texts: counted("pip", 1) is "1 pip", counted("filled pip", 3) is "3 filled pips". */
public final class Plurals {
    private Plurals() {
    }

    public static String counted(String noun, int n) {
        return Words.count(noun, n);
    }
}
