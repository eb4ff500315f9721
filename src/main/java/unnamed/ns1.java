package unnamed;

/**
 * A selectable piece of text (Selectable): a its id in the registrar, f() its text, coordinates() its layout
 * coordinates (null while it is not placed), textLayout() its laid-out text (null before layout).
 */
public abstract class ns1 {
    public long a;

    public abstract fb f();

    public abstract f81 coordinates();

    public abstract TextLayout textLayout();

    /**
     * The selection of the whole text (select all: offset 0 to the text's length, in this selectable), or null when
     * it has no text yet. GUESS: the text direction is taken as left to right.
     */
    public TextSelection currentSelection() {
        fb text = f();
        if (text == null || text.f == null) {
            return null;
        }
        return new TextSelection(new Info(InfoKind.Ltr, 0, a), new Info(InfoKind.Ltr, text.f.length(), a), false);
    }
}
