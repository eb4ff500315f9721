package unnamed;

/** The throw helpers of Errors under the name these callers use. */
public final class Require extends Errors {
    private Require() {
    }
}
