package unnamed;

/** The throw helpers of Errors under the name these callers use. */
public final class ExceptionFactory extends Errors {
    private ExceptionFactory() {
    }
}
