package unnamed;

/**
 * The restartable composable lambda instance (see ComposableContent); it passes as each name.
 */
public final class ComposableBlock extends ComposableBody {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
