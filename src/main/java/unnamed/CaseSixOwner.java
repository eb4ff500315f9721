package unnamed;

/** The owner object of one of PuzzleAction's reset callbacks (read before the reset; holds nothing). */
public final class CaseSixOwner {
    public static final CaseSixOwner INSTANCE = new CaseSixOwner();

    private CaseSixOwner() {
    }
}
