package unnamed;

/** Something whose contents can be cleared in one call (LineSolver.clearAll hands the call on). */
public interface ClearTarget {
    void clear();
}
