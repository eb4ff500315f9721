package unnamed;

/**
 * The composer under another name; see Composer.
 */
public class GroupComposer extends ComposerScope {
    public GroupComposer(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
