package unnamed;

/**
 * Parent data of a row/column child: its weight (scale), whether it fills its weighted space
 * (enabled), and its own cross-axis alignment (draw / node), when it has one.
 */
public final class ItemWrapper {
    public float scale;
    public boolean enabled = true;
    public Draw draw;
    public LayoutNode node;
}
