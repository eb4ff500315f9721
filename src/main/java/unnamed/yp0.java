package unnamed;

/**
 * Disposable-effect blocks merged under one name, told apart by kind. 7: a lazy item's content
 * lambda is dropped when the item leaves the composition (the effect's dispose clears CachedItemContent.d).
 */
public final class yp0 implements qn0 {
    public final Object target;
    public final byte kind;

    public yp0(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope) {
        switch (this.kind) {
            case 7: {
                final CachedItemContent entry = (CachedItemContent) this.target;
                return (DisposableResult) () -> entry.d = null;
            }
            default:
                throw new IllegalStateException("yp0: no effect for kind " + this.kind);
        }
    }
}
