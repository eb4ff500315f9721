package unnamed;

/** A clickable link annotation: its tag, its text styles and what a click does. */
public class ClickableItem {
    public final String tag;
    public final Object styles;
    public final Object listener;

    public ClickableItem(String tag, Object styles, Object listener) {
        this.tag = tag;
        this.styles = styles;
        this.listener = listener;
    }
}
