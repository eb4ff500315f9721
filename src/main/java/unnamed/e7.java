package unnamed;

/**
 * Item contents of the lazy list scope, by kind. 1: a single item's content (ActionQueue.onPrefetch: item { content
 * }) as the run's indexed content: (item scope, index, composer, changed) runs content(item scope, composer, changed);
 * the index is not used (a single item).
 */
public final class e7 implements kotlin.jvm.functions.Function4 {
    public final Object content;
    public final byte kind;

    public e7(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                // The scope's change bits (2..0) go on; the index's are dropped.
                return Composer.call(this.content, scope, composer, ((Number) changed).intValue() & 14);
            default:
                throw new IllegalArgumentException("e7 has no kind " + this.kind);
        }
    }
}
