package unnamed;

/**
 * Merged function objects told apart by kind. FlowUtils2 keeps one in a static field that no file
 * reads, and no file shows the bodies, so this holds only the kind.
 */
public final class SharedFunction {
    public final byte kind;

    public SharedFunction(byte kind) {
        this.kind = kind;
    }
}
