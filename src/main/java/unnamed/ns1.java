package unnamed;

/**
 * A selectable piece of text (Selectable): a its id in the registrar, f() its text, coordinates() its layout
 * coordinates (null while it is not placed).
 */
public abstract class ns1 {
    public long a;

    public abstract fb f();

    public abstract f81 coordinates();
}
