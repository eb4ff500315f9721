package unnamed;

/**
 * An element that carries an animation spec for the content below it; it changes neither
 * measuring nor drawing by itself, so equal specs compare equal.
 */
public final class SpecElement implements Modifier4 {
    public final Object spec;

    public SpecElement(Object spec) {
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpecElement && java.util.Objects.equals(((SpecElement) other).spec, spec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(spec);
    }
}
