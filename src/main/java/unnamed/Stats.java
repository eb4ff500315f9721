package unnamed;

/**
 * The training totals under the training list (ComposeLambda6 kind 27 shows them as "G of T graduated · P techniques
 * passed"): courses graduated, courses in all, techniques passed. GUESS: no file builds one.
 */
public final class Stats {
    public final int graduated;
    public final int total;
    public final int techniquesPassed;

    public Stats(int graduated, int total, int techniquesPassed) {
        this.graduated = graduated;
        this.total = total;
        this.techniquesPassed = techniquesPassed;
    }
}
