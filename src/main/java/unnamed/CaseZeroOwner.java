package unnamed;

/** The owner object of one of PuzzleAction's reset callbacks (read before the reset; holds nothing). */
public final class CaseZeroOwner {
    public static final CaseZeroOwner INSTANCE = new CaseZeroOwner();

    private CaseZeroOwner() {
    }
}
