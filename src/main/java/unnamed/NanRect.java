/*
 * Holds a mutable float rectangle by its four edges and hands points and sizes back as longs
 * packed by DrawScope.pack, x first; equality compares edges bitwise through Float.compare.
 */
package unnamed;

/** A float rectangle; corners, size and centre come back packed as (x << 32 | y) float bits. */
public class NanRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public NanRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long topLeft() {
        return DrawScope.pack(left, top);
    }

    public long bottomRight() {
        return DrawScope.pack(right, bottom);
    }

    public long size() {
        // Width and height are plain differences, so an inverted rectangle gives negative values,
        // e.g. left 10, right 4 gives width -6.
        return DrawScope.pack(right - left, bottom - top);
    }

    public long center() {
        return DrawScope.pack((left + right) / 2.0f, (top + bottom) / 2.0f);
    }

    /**
     * Grows each side outward by delta; a negative delta shrinks it, e.g. (0,0,10,10) inflated by
     * -2 gives (2,2,8,8).
     */
    public NanRect inflate(float delta) {
        return new NanRect(left - delta, top - delta, right + delta, bottom + delta);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NanRect)) {
            return false;
        }
        NanRect r = (NanRect) o;
        return Float.compare(r.left, left) == 0 && Float.compare(r.top, top) == 0 && Float.compare(r.right, right) == 0 && Float.compare(r.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
