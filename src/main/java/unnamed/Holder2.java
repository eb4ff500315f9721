package unnamed;

/** A mutable box for one value, shared between a function and the lambdas it creates. */
public class Holder2 {
    public Object value;
    public Object element;
    /** The box's value under the map-B name (Kotlin's ObjectRef.element); ge and ge2 use it too. */
    public Object e;
    /** An image held for a draw action. */
    public Object image;

    public Holder2() {
    }
}
