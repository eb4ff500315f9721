package unnamed;

/**
 * The composer under another name; see Composer.
 */
public class ComposeRecorder extends GroupComposer {
    public ComposeRecorder(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
