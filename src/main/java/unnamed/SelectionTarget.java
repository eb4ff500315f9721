package unnamed;

/**
 * One selectable text under the selection's short names (MultiWidgetSelectionDelegate): its id, its last text
 * layout f (f.a the layout's input, f.a.a the annotated text) and c(start, end), the selection of that character
 * range in it (handles crossed when start lies after end). SwitchLambda2 kind 17 selects all of it in the
 * direction of the current selection. GUESS: no file builds one.
 */
public class SelectionTarget {
    public final long selectableId;
    public Layout f;

    public SelectionTarget(long selectableId, Layout layout) {
        this.selectableId = selectableId;
        this.f = layout;
    }

    public TextSelection c(int start, int end) {
        InfoKind direction = f != null && f.rtl ? InfoKind.Rtl : InfoKind.Ltr;
        return new TextSelection(new Info(direction, start, selectableId), new Info(direction, end, selectableId), start > end);
    }

    /** A text layout as the selectable keeps it: a is what it was laid out from; rtl its paragraph direction. */
    public static final class Layout {
        public final Input a;
        public final boolean rtl;

        public Layout(Input a, boolean rtl) {
            this.a = a;
            this.rtl = rtl;
        }
    }

    /** The input of a text layout: a is the text. */
    public static final class Input {
        public final fb a;

        public Input(fb a) {
            this.a = a;
        }
    }
}
