package unnamed;

/**
 * Constraints boxed as an object: an instance wraps the packed value (a); the statics read
 * it (j/h min/max width, i/g min/max height, c bounded height, e fixed height, f fixed width, b equal).
 */
public final class BoxedConstraints {
    public final long a;

    public BoxedConstraints(long a) {
        this.a = a;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static boolean c(long c) {
        return Constraints.hasBoundedHeight(c);
    }

    public static boolean e(long c) {
        return Constraints.hasFixedHeight(c);
    }

    public static boolean f(long c) {
        return Constraints.hasFixedWidth(c);
    }

    public static int g(long c) {
        return Constraints.maxHeight(c);
    }

    public static int h(long c) {
        return Constraints.maxWidth(c);
    }

    public static int i(long c) {
        return Constraints.minHeight(c);
    }

    public static int j(long c) {
        return Constraints.minWidth(c);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedConstraints && ((BoxedConstraints) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return Constraints.toString(a);
    }
}
