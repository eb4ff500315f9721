package unnamed;

/**
 * The composer under another name; see Composer.
 */
public class SlotComposer extends ComposeContext {
    public SlotComposer(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
