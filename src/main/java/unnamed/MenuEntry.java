package unnamed;

/** An item of a context menu: its label and what a click does (given the menu's releasable handle). */
public final class MenuEntry {
    public final String label;
    public final Function1 onClick;

    public MenuEntry(String label, Function1 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
