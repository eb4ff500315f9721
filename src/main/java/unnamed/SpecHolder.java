package unnamed;

/**
 * A spaced arrangement's group alignment by kind: the same lambda as AlignmentProvider (kind 17,
 * the group at the start), so it runs AlignmentProvider's body.
 */
public final class SpecHolder implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public SpecHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return new AlignmentProvider(this.kind).invoke(size, layoutDirection);
    }
}
