package unnamed;

/** A border: width in dp and a brush (a solid colour brush for the colour form). */
public class BorderStroke {
    public final float width;
    public final xu2 brush;

    public BorderStroke(float width, xu2 brush) {
        this.width = width;
        this.brush = brush;
    }

    /** The colour of a solid border (unspecified for other brushes). */
    public long getColor() {
        return this.brush instanceof SolidBrush ? ((SolidBrush) this.brush).value : 16L;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderStroke && ((BorderStroke) o).width == width && java.util.Objects.equals(((BorderStroke) o).brush, brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + java.util.Objects.hashCode(brush);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + width + ", brush=" + brush + ')';
    }
}
