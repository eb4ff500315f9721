package unnamed;

/** The separator of a text context menu (one shared entry, b): the menu draws a divider where it stands. */
public final class TextMenuSeparator extends TextMenuEntry {
    public static final TextMenuSeparator b = new TextMenuSeparator();

    private TextMenuSeparator() {
    }
}
