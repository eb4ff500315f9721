package unnamed;

/**
 * A text context-menu item: icon, label, the platform attribute of its icon drawable (c; 0 for
 * none) and what it does (d).
 */
public final class TextMenuItem extends TextMenuEntry {
    public final Object a;
    public final String b;
    public final int c;
    public final Object d;

    public TextMenuItem(Object icon, String label, int iconAttr, Object onClick) {
        this.a = icon;
        this.b = label;
        this.c = iconAttr;
        this.d = onClick;
    }
}
