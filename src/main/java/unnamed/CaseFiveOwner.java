package unnamed;

/** The owner object of one of PuzzleAction's reset callbacks (read before the reset; holds nothing). */
public final class CaseFiveOwner {
    public static final CaseFiveOwner INSTANCE = new CaseFiveOwner();

    private CaseFiveOwner() {
    }
}
