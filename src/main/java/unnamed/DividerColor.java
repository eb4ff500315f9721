package unnamed;

/** The alignment lambda of a spaced arrangement (kind 17: start), as AlignmentProvider of that kind. */
public final class DividerColor implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AlignmentProvider delegate;

    public DividerColor(byte kind) {
        this.delegate = new AlignmentProvider(kind);
    }

    @Override
    public Object invoke(Object size, Object direction) {
        return delegate.invoke(size, direction);
    }
}
