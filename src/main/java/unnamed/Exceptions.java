package unnamed;

/** The throw helpers of Errors under the name these callers use. */
public final class Exceptions extends Errors {
    private Exceptions() {
    }
}
