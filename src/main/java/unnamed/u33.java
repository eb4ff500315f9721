package unnamed;

/** The separator of a text context menu (one shared entry, b): the menu draws a divider where it stands. */
public final class u33 extends TextMenuEntry {
    public static final u33 b = new u33();

    private u33() {
    }
}
