package unnamed;

/** The throw helpers of Errors under the name these callers use. */
public final class WhenBranches extends Errors {
    private WhenBranches() {
    }
}
