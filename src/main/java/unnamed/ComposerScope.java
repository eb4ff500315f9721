package unnamed;

/**
 * The composer under another name; see Composer.
 */
public class ComposerScope extends ComposeScope {
    public ComposerScope(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
