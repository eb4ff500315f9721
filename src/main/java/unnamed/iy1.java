package unnamed;

/** The Unit value under another obfuscated name (as fe3): what a function with nothing to return gives back. */
public final class iy1 {
    public static final iy1 a = new iy1();

    private iy1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
