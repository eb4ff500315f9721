package unnamed;

/** A mutable Object shared between a function and the lambdas it creates (Kotlin's ObjectRef): element. */
public final class ObjectBox {
    public Object element;

    public ObjectBox() {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
