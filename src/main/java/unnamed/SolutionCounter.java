package unnamed;

/**
 * An int cell shared between a search and the lambdas it makes (Kotlin's IntRef): the solution
 * count of the solvers (count), a read position (value), a search's step count (steps) or a best
 * score so far (bestScore); each file keeps to one name.
 */
public final class SolutionCounter {
    public int count;
    public int value;
    public int steps;
    public int bestScore;

    @Override
    public String toString() {
        return "IntRef(count=" + this.count + ", value=" + this.value + ", steps=" + this.steps + ", bestScore=" + this.bestScore + ")";
    }
}
