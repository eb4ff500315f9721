/*
 * Seven fixed kind constants, each carrying the name that toString returns and the ordinal given
 * at construction, numbered 0 to 6 in declaration order.
 */
package unnamed;

/** The kind of an annotated-text range, in saving order. */
public class ElementKind {
    public static final ElementKind Paragraph = new ElementKind("Paragraph", 0);
    public static final ElementKind Span = new ElementKind("Span", 1);
    public static final ElementKind VerbatimTts = new ElementKind("VerbatimTts", 2);
    public static final ElementKind Url = new ElementKind("Url", 3);
    public static final ElementKind Link = new ElementKind("Link", 4);
    public static final ElementKind Clickable = new ElementKind("Clickable", 5);
    public static final ElementKind String = new ElementKind("String", 6);

    /**
     * Written as java.lang.String because the constant named String above shadows the type name
     * inside this class.
     */
    private final java.lang.String name;
    private final int ordinal;

    public ElementKind(java.lang.String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return this.ordinal;
    }

    @Override
    public java.lang.String toString() {
        return this.name;
    }
}
