package unnamed;

/**
 * Insets: four int distances (start, top, end, bottom), as the window insets code uses them.
 * The same name also stands for a spaced arrangement (new Spacing(space, rtlMirror, alignment)),
 * the spacer composable (space) and all-round padding (padding).
 */
public class Spacing extends SpacedArrangement {
    public static final Spacing ZERO = new Spacing(0, 0, 0, 0);

    public final int start;
    public final int top;
    public final int end;
    public final int bottom;
    /**
     * start and end under the names some callers read.
     */
    public final int leading;
    public final int trailing;

    /**
     * A spaced arrangement: space dp between children, the group placed by alignment.
     */
    public Spacing(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
        this.start = 0;
        this.top = 0;
        this.end = 0;
        this.bottom = 0;
        this.leading = 0;
        this.trailing = 0;
    }

    public Spacing(int start, int top, int end, int bottom) {
        super(0.0f, false, null);
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.leading = start;
        this.trailing = end;
    }

    public static Spacing of(int start, int top, int end, int bottom) {
        if (start == 0 && top == 0 && end == 0 && bottom == 0) {
            return ZERO;
        }
        return new Spacing(start, top, end, bottom);
    }

    public static Spacing of(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * The larger distance of a and b on each side.
     */
    public static Spacing combine(Spacing a, Spacing b) {
        return of(Math.max(a.start, b.start), Math.max(a.top, b.top), Math.max(a.end, b.end), Math.max(a.bottom, b.bottom));
    }

    public final android.graphics.Insets toInsets() {
        return android.graphics.Insets.of(this.start, this.top, this.end, this.bottom);
    }

    public final android.graphics.Insets toPlatformInsets() {
        return toInsets();
    }

    /**
     * The spacer composable: empty space of modifier's size.
     */
    public static void space(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * modifier with padding of all dp on every side.
     */
    public static Modifier4 padding(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Spacing) || !super.equals(other)) {
            return false;
        }
        Spacing that = (Spacing) other;
        return this.start == that.start && this.top == that.top && this.end == that.end && this.bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return (((super.hashCode() * 31 + this.start) * 31 + this.top) * 31 + this.end) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        if (getSpacing() != 0.0f) {
            return super.toString();
        }
        return "Insets{left=" + this.start + ", top=" + this.top + ", right=" + this.end + ", bottom=" + this.bottom + "}";
    }
}
