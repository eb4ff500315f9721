package unnamed;

/**
 * An int cell shared between a search and the lambdas it makes (Kotlin's IntRef): the solution
 * count of the solvers (count), or a read position (value); each file keeps to one name.
 */
public final class SolutionCounter {
    public int count;
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.count + this.value);
    }
}
