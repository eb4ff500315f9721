package unnamed;

/**
 * A reference to a named one-argument function (see FunctionRef) that passes as a KFunction and as a
 * one-argument function: the composables take `receiver::name` where a (T) -> R is wanted.
 */
public class CallableRef extends BoundFunctionRef implements ReflectedFunction, UnaryFunction {
    public CallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object apply(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object test(Object p1) {
        return invoke(p1);
    }
}
