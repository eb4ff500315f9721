package unnamed;

/**
 * The composer under another name; see Composer.
 */
public class ComposerHandle extends ComposeRecorder {
    public ComposerHandle(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
