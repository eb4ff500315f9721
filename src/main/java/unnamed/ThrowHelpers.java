package unnamed;

/** The throw helpers of Errors under the name these callers use. */
public final class ThrowHelpers extends Errors {
    private ThrowHelpers() {
    }
}
