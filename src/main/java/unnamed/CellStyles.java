package unnamed;

/** Per-item highlight styles, and the Tents board's square styles for light and dark themes. */
public final class CellStyles {
    public static final CellStyles LIGHT = new CellStyles(false);
    public static final CellStyles DARK = new CellStyles(true);

    /** Tree squares: green gradient, the tree drawn in tree.tint. */
    public final GradientBrush tree;
    /** Grass squares (placed, and at autoGrassAlpha where grass follows from the tents). */
    public final GradientBrush grass;
    /** A clue whose line holds its count of tents. */
    public final GradientBrush satisfied;
    public final long tentBody;
    public final long tentDoor;
    public final float autoGrassAlpha;

    private CellStyles() {
        this(false);
    }

    private CellStyles(boolean dark) {
        this.tree = new GradientBrush(Color2.hsl(130.0f, 0.42f, dark ? 0.30f : 0.80f, 1.0f),
                Color2.hsl(145.0f, 0.45f, dark ? 0.24f : 0.72f, 1.0f), Color2.hsl(140.0f, 0.55f, dark ? 0.70f : 0.28f, 1.0f));
        this.grass = new GradientBrush(Color2.hsl(95.0f, 0.40f, dark ? 0.24f : 0.88f, 1.0f),
                Color2.hsl(105.0f, 0.40f, dark ? 0.20f : 0.82f, 1.0f), Color2.hsl(100.0f, 0.45f, dark ? 0.60f : 0.38f, 1.0f));
        this.satisfied = new GradientBrush(Color2.hsl(150.0f, 0.40f, dark ? 0.26f : 0.86f, 1.0f),
                Color2.hsl(160.0f, 0.40f, dark ? 0.22f : 0.80f, 1.0f), Color2.hsl(155.0f, 0.50f, dark ? 0.72f : 0.30f, 1.0f));
        this.tentBody = Color2.hsl(28.0f, 0.70f, dark ? 0.62f : 0.50f, 1.0f);
        this.tentDoor = Color2.hsl(25.0f, 0.55f, dark ? 0.22f : 0.28f, 1.0f);
        this.autoGrassAlpha = dark ? 0.5f : 0.4f;
    }

    /** The highlight (strong and soft items) as the item at index sees it. */
    public static CellStyle styleFor(BoardHighlight selection, int index, boolean enabled) {
        return selection == null ? new CellStyle(null, null, index, false)
                : new CellStyle(selection.strong, selection.soft, index, enabled);
    }
}
