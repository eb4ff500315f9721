package unnamed;

/**
 * A restartable composable lambda under another name; see ComposableContent. It is an xu (the obfuscated name), so
 * the lambdas ListUtils2.composableLambda makes (ComposableBlock) pass where files take an xu.
 */
public class ComposableBody extends xu {
    public ComposableBody(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
