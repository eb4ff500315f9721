package unnamed;

/** The owner object of one of PuzzleAction's reset callbacks (read before the reset; holds nothing). */
public final class CaseFourOwner {
    public static final CaseFourOwner INSTANCE = new CaseFourOwner();

    private CaseFourOwner() {
    }
}
