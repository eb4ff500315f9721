package unnamed;

/** The pearls generator's rating of a candidate pearl pattern for the clue pruning (LineSolver.pruneClues). */
public final class ClueCheck extends SolverOptions {
    public final Grid frame;
    public final int[] sign;

    public ClueCheck(int size, Grid frame, int[] sign) {
        super(size);
        this.frame = frame;
        this.sign = sign;
    }

    /** The branching the pearls need to solve (LineSolver.difficultyOf on the pearls board), or null when they don't settle one loop. */
    @Override
    public Integer rate(String pearls) {
        return LineSolver.difficultyOf(new PearlLayout(PearlsPuzzle.topology(frame), pearls));
    }
}
