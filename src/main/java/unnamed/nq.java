package unnamed;

/** A class reference (KClass): a the Java class it stands for. */
public final class nq {
    public final Class<?> a;

    public nq(Class<?> a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nq && ((nq) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString() + " (Kotlin reflection is not available)";
    }
}
