package unnamed;

/**
 * The restartable composable lambda instance (see ComposableContent); it passes as each name (also Callback, the
 * name a square's content takes in KingsPuzzleType.renderTile and its restart block ColumnDrawer).
 */
public final class ComposableBlock extends ComposableBody implements Callback {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** Called with the composer alone: content(composer, changed = 0). */
    @Override
    public Object invoke(Object composer) {
        return invoke(composer, 0);
    }
}
