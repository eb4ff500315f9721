package unnamed;

/** The throw helpers of Errors under the name these callers use. */
public final class Assertions extends Errors {
    private Assertions() {
    }
}
