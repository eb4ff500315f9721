package unnamed;

/**
 * Merged composable bodies told apart by kind. FlowUtils2 wraps kind 16 in a ComposableBlock
 * (CONTENT_CALLBACK) that no file reads, and no file shows the body, so this holds only the kind.
 */
public final class LineSolver8 {
    public final byte kind;

    public LineSolver8(byte kind) {
        this.kind = kind;
    }
}
