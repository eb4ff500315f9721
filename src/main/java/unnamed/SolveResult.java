package unnamed;

/**
 * How a bounded search ended: a solution (Solved, RoadSolution), none (NoSolution, SolvedState when
 * no cover exists), or the budget ran out first (Stuck, GaveUp).
 */
public interface SolveResult {
}
