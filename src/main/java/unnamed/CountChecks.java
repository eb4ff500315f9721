package unnamed;

/** The throw helpers of Errors under the name these callers use. */
public final class CountChecks extends Errors {
    private CountChecks() {
    }
}
