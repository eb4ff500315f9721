package unnamed;

/**
 * A span's foreground: a solid colour, or a brush with an alpha (TextForegroundStyle). A colour style has no brush
 * and the colour's own alpha; a brush style has the unspecified colour.
 */
public class StyleValue {
    public final long color;
    public final ListUtils brush;
    public final float alpha;

    public StyleValue(long color) {
        this.color = color;
        this.brush = null;
        this.alpha = color == Color2.UNSPECIFIED ? Float.NaN : Color2.alpha(color);
    }

    public StyleValue(ListUtils brush, float alpha) {
        this.color = Color2.UNSPECIFIED;
        this.brush = brush;
        this.alpha = alpha;
    }

    public long getColor(){
        return this.color;
    }
    public ListUtils getBrush(){
        return this.brush;
    }
    public float getAlpha(){
        return this.alpha;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StyleValue)) {
            return false;
        }
        StyleValue s = (StyleValue) o;
        return this.color == s.color && java.util.Objects.equals(this.brush, s.brush)
                && Float.compare(this.alpha, s.alpha) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.color) * 31 + java.util.Objects.hashCode(this.brush)) * 31 + Float.hashCode(this.alpha);
    }
}
