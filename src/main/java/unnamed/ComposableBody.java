package unnamed;

/**
 * A restartable composable lambda under another name; see ComposableContent.
 */
public class ComposableBody extends ComposableContent {
    public ComposableBody(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
