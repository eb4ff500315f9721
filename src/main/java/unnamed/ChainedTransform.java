/*
 * Composes two Modifier objects into one that runs the first and then the second.
 */
package unnamed;

public final class ChainedTransform implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ChainedTransform(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Modifier
    public final Object apply(BiFunction biFunction, Object obj) {
        // The first result feeds the second, so apply(f, x) equals second.apply(f, first.apply(f,
        // x)).
        return second.apply(biFunction, first.apply(biFunction, obj));
    }

    @Override // unnamed.Modifier
    public final boolean accepts(ChangeListener changeListener) {
        // Short-circuits: second is not asked when first rejects.
        return first.accepts(changeListener) && second.accepts(changeListener);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ChainedTransform && first.equals(((ChainedTransform) obj).first) && ObjectsUtil.areEqual(second, ((ChainedTransform) obj).second);
    }

    @Override
    public final int hashCode() {
        // Mixes both parts as 31*second+first, matching equals, which compares both parts.
        return second.hashCode() * 31 + first.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Folds the chain with Lambdas.describe from an empty string and encloses the text in
        // square brackets.
        return StringFormat.appendWithSuffix(sb, (String) apply(Lambdas.describe, ""), ']');
    }
}
