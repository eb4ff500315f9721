package unnamed;

/** A reference to a named function under this name (see FunctionRef). */
public abstract class f3 extends FunctionRef {
    protected f3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
