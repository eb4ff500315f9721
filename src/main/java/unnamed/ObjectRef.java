package unnamed;

/** A mutable box for one Object, shared between a function and the lambdas it creates. */
public final class ObjectRef {
    public Object element;

    public ObjectRef() {
    }
}
