package unnamed;

/** A number-to-letter key search's outcome: more than one letter assignment fits (a is the one instance). */
public final class hg3 {
    public static final hg3 a = new hg3();

    private hg3() {
    }

    @Override
    public String toString() {
        return "MultipleSolutions";
    }
}
