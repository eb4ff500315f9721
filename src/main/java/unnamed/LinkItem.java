package unnamed;

/** A URL link annotation: its url, its text styles and what a click does (ClickableItem's sibling). */
public final class LinkItem {
    public final String url;
    public final Object styles;
    public final Object listener;

    public LinkItem(String url, Object styles, Object listener) {
        this.url = url;
        this.styles = styles;
        this.listener = listener;
    }
}
