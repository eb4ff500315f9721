/*
 * Adapts a stored content block into a two-argument function that renders it with the composer
 * passed at call time. The stored flags have bit 1 set and are spread before use, and the result
 * is always Unit.
 */
package unnamed;

public final class ComposableLambdaImpl2 extends LambdaBase implements Function2 {
    public final ComposableWrapper composer;
    public final Supplier content;
    public final int changedFlags;

    public ComposableLambdaImpl2(ComposableWrapper wrapper, Supplier content, int changedFlags) {
        super(2);
        this.composer = wrapper;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Number)changed).intValue();
        // The incoming changed value is unboxed, but only the stored flags take part in the mask.
        int incompleteChanged = PuzzleUtils.spreadBits(changedFlags | 1);
        ComposeHelper.render(this.composer, content, composer2, incompleteChanged);
        return Unit.INSTANCE;
    }
}
