package unnamed;

/**
 * The composer under another name; see Composer.
 */
public class ComposeScope extends SlotComposer {
    public ComposeScope(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
