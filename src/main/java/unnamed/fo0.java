package unnamed;

/** A reference to a named function under the name these callers use (see FunctionRef). */
public class fo0 extends FunctionRef {
    /** The bound receiver (Kotlin's CallableReference.receiver) under the name subclass bodies read. */
    protected final Object f;

    public fo0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.f = this.receiver;
    }

    public fo0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }

    public fo0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
        this.f = receiver;
    }
}
