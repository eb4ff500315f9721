package unnamed;

/** A mutable box for one value, shared between a function and the lambdas it creates. */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }
}
