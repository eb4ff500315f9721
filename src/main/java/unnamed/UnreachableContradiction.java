package unnamed;

/** Shikaku: no number can reach the square at cell any more. */
public final class UnreachableContradiction extends Contradiction {
    public UnreachableContradiction(int cell) {
        super(2, cell);
    }
}
