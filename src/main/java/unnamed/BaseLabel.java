package unnamed;

/**
 * A cancellation known by its code (the message), with a one-byte kind: thrown or passed as the cause where a
 * coroutine's work is given up (LabelBase: "The fling animation was cancelled", "Mutation interrupted").
 */
public abstract class BaseLabel extends java.util.concurrent.CancellationException {
    public final String code;
    public final byte kind;

    protected BaseLabel(String code, byte kind) {
        super(code);
        this.code = code;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return code;
    }
}
