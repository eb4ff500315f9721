package unnamed;

/**
 * What a text's selection controller keeps of its text (AnnotatedTextElement refreshes it on each update): two values
 * the copy can keep (first, second) and the text's current layout. GUESS: the class had no body; the copy's form
 * (copy with a defaults mask, bit 1: keep first, bit 2: keep second) is all its one caller shows.
 */
public class SelectionParams {
    public final Object first;
    public final Object second;
    public final LayoutSnapshot layout;

    public SelectionParams(Object first, Object second, LayoutSnapshot layout) {
        this.first = first;
        this.second = second;
        this.layout = layout;
    }

    /** p0 (a SelectionParams, or null: none) with first p1, second p2 and layout p3; a set bit of p4 keeps p0's value. */
    public static SelectionParams copyWithDefaults(Object p0, Object p1, Object p2, LayoutSnapshot p3, int p4){
        SelectionParams base = p0 instanceof SelectionParams ? (SelectionParams) p0 : null;
        Object first = (p4 & 1) != 0 ? (base != null ? base.first : null) : p1;
        Object second = (p4 & 2) != 0 ? (base != null ? base.second : null) : p2;
        LayoutSnapshot layout = (p4 & 4) != 0 ? (base != null ? base.layout : null) : p3;
        return new SelectionParams(first, second, layout);
    }
}
