/*
 * A read-only field reference: invoke forwards to get, reset and call are passed to the object
 * asReference returns, and getReflected returns this object itself.
 */
package unnamed;

public class ReadOnlyField extends FieldBase implements Reference, Accessor {
    public void setValue(Integer num, Object obj) {
        reset();
        throw null;
    }

    public final void reset() {
        ((ReadOnlyField) asReference()).reset();
    }

    @Override
    public final void call() {
        ((ReadOnlyField) asReference()).call();
    }

    @Override
    public Object get(Object receiver) {
        call();
        throw null;
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public final ReflectedCallable getReflected() {
        return this;
    }

    public ReadOnlyField(Class<?> owner, String name, String signature, int flags) {
        // NoReceiver.INSTANCE leaves the reference unbound, so the receiver is supplied to get or
        // invoke instead.
        super(NoReceiver.INSTANCE, owner, name, signature, flags);
    }
}
