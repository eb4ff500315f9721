package unnamed;

/** What a letter-grid key press leaves: the selected square a (null for none) and the grid b. */
public final class GridUpdate {
    public final Integer a;
    public final CharReplacer b;

    public GridUpdate(Integer a, CharReplacer b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GridUpdate)) {
            return false;
        }
        GridUpdate o = (GridUpdate) other;
        return java.util.Objects.equals(a, o.a) && java.util.Objects.equals(b, o.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a) * 31 + java.util.Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "GridUpdate(selected=" + a + ", grid=" + b + ')';
    }
}
