package unnamed;

/**
 * Small one-argument functions of the lazy list scope, by kind. 10: the content type of a single item added with no
 * content type (ActionQueue.onPrefetch): null for any index.
 */
public final class o61 implements qn0 {
    public final byte kind;

    public o61(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object index) {
        switch (this.kind) {
            case 10:
                return null;
            default:
                throw new IllegalArgumentException("o61 has no kind " + this.kind);
        }
    }
}
