package unnamed;

/** A mutable box for one value, shared between a function and the lambdas it creates. */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    /** value under Kotlin's Ref name (element), for the Kotlin callers. */
    public Object getElement() {
        return value;
    }

    public void setElement(Object element) {
        this.value = element;
    }
}
