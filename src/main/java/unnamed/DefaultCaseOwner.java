package unnamed;

/** The owner object of one of PuzzleAction's reset callbacks (read before the reset; holds nothing). */
public final class DefaultCaseOwner {
    public static final DefaultCaseOwner INSTANCE = new DefaultCaseOwner();

    private DefaultCaseOwner() {
    }
}
