package unnamed;

/**
 * A hint highlight in use: as a cell sees it (active, hinted, dimmed; see CellHighlight) and, for a board, the
 * highlight itself (highlight, its cells), the glow colour (color, also pulseColor), its strength (alpha), the
 * pulsing glow (pulse) and the outline shape.
 */
public final class HighlightState extends CellHighlight {
    public static final HighlightState NONE = new HighlightState(BoardHighlight.DEFAULT, 16L, 0.0f, null, null);

    public final BoardHighlight highlight;
    public final CellHighlight cells;
    public final long color;
    public final long pulseColor;
    public final float alpha;
    public final PulseSpec pulse;
    public final ButtonShape shape;

    /** One cell's (or item key's) view of a highlight; the board's fields are empty. */
    public HighlightState(BoardHighlight highlight, int cell, boolean enabled) {
        super(highlight == null ? null : highlight.strong, highlight == null ? null : highlight.soft, cell, enabled);
        this.highlight = new BoardHighlight(focus, related, highlight != null && highlight.warning);
        this.cells = this;
        this.color = 16L;
        this.pulseColor = 16L;
        this.alpha = 1.0f;
        this.pulse = null;
        this.shape = null;
    }

    /** A board's highlight with its glow colour, strength, pulse and outline shape. */
    public HighlightState(BoardHighlight highlight, long color, float alpha, PulseSpec pulse, ButtonShape shape) {
        super(highlight == null ? null : highlight.strong, highlight == null ? null : highlight.soft, -1, true);
        this.highlight = highlight == null ? BoardHighlight.DEFAULT : highlight;
        this.cells = new CellHighlight(this.highlight.strong, this.highlight.soft, -1, true);
        this.color = color;
        this.pulseColor = color;
        this.alpha = alpha;
        this.pulse = pulse;
        this.shape = shape;
    }

    /** The glow's strength now: the pulse's value while it runs, else alpha. */
    public final float glow() {
        if (this.pulse != null) {
            Object value = this.pulse.getValue();
            if (value instanceof Number) {
                return ((Number) value).floatValue();
            }
        }
        return this.alpha;
    }
}
