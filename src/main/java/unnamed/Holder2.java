package unnamed;

/** A mutable box for one value, shared between a function and the lambdas it creates. */
public class Holder2 {
    public Object value;
    public Object element;

    public Holder2() {
    }
}
