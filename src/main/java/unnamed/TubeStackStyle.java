package unnamed;

/**
 * How a Sand tube is drawn: its glass outline colour and width, the fill behind the sand, and an
 * optional highlight ring (null for none) drawn highlightWidth outside the glass.
 */
public final class TubeStackStyle {
    public final long outlineColor;
    public final float outlineWidth;
    public final long fillColor;
    public final Color2 highlightColor;
    public final float highlightWidth;

    public TubeStackStyle(long outlineColor, float outlineWidth, long fillColor, Color2 highlightColor,
            float highlightWidth) {
        this.outlineColor = outlineColor;
        this.outlineWidth = outlineWidth;
        this.fillColor = fillColor;
        this.highlightColor = highlightColor;
        this.highlightWidth = highlightWidth;
    }
}
