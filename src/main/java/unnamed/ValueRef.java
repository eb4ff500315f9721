package unnamed;

/** A mutable Object shared between a coroutine and the collectors it creates (Kotlin's ObjectRef): element. */
public final class ValueRef {
    public Object element;

    public ValueRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
