/*
 * Context-menu entry with a key from ConfigEntry, a label, an icon id and a click action. toString
 * shows the key, the label and leadingIcon, but not onClick.
 */
package unnamed;

public final class TextContextMenuItem extends ConfigEntry {
    public final String label;

    public final int leadingIcon;

    public final ActionFunction onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, ActionFunction onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=");
        // The quotes around the label keep an empty or space-padded label visible in the output.
        sb.append('\"');
        sb.append(this.label);
        sb.append('\"');
        sb.append(", leadingIcon=");
        return StringBuilders.appendAndBuild(sb, this.leadingIcon, ")");
    }
}
