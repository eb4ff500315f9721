package unnamed;

/** The owner object of one of PuzzleAction's reset callbacks (read before the reset; holds nothing). */
public final class CaseSevenOwner {
    public static final CaseSevenOwner INSTANCE = new CaseSevenOwner();

    private CaseSevenOwner() {
    }
}
