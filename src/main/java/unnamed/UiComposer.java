package unnamed;

/**
 * The composer under the name most composables of the home screen use. All calls live in Composer;
 * the instance at run time is an mo0.
 */
public class UiComposer extends Composer {
    public UiComposer(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
