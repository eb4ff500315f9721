package unnamed;

/**
 * The composer under another name; see Composer.
 */
public class ComposeContext extends UiComposer {
    public ComposeContext(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
