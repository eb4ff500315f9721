package unnamed;

/** A closed float range [a, b] (the content's extent on one axis, GridView's zoom bounds). */
public final class ClosedFloatRange {
    public final float a;
    public final float b;

    public ClosedFloatRange(float a, float b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClosedFloatRange && ((ClosedFloatRange) other).a == this.a && ((ClosedFloatRange) other).b == this.b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a) * 31 + Float.hashCode(this.b);
    }

    @Override
    public String toString() {
        return this.a + ".." + this.b;
    }
}
