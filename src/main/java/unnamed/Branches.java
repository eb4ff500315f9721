package unnamed;

/** The throw helpers of Errors under the name these callers use. */
public final class Branches extends Errors {
    private Branches() {
    }
}
