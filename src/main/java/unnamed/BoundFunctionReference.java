package unnamed;

/** A reference to a named function under the name these callers use (see FunctionRef). */
public class BoundFunctionReference extends FunctionRef {
    public BoundFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    /**
     * Kind 11 is CarLayout's moves(position, emit), as the generator passes it to SettingsWriter with the same
     * arguments; SettingsWriter's kind 11 holds its body. Other kinds call the named method.
     */
    @Override
    public Object f(Object position, Object emit) {
        if (kind == 11) {
            return new SettingsWriter(2, getBoundReceiver(), CarLayout.class, getName(), getSignature(), 0, kind).f(position, emit);
        }
        return callNamed(position, emit);
    }
}
