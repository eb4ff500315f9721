package unnamed;

/**
 * The composer under another name (see Composer); SetsGame's composables take it. Render is the
 * Box composable under this name.
 */
public class ComposeHost extends ComposerHandle {
    public ComposeHost(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }

    /** Box(modifier, alignment, content): see Draw.box (defaults bit 1 leaves the alignment TopStart). */
    public static void Render(Object modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        Draw.box(modifier, alignment, content, composer, changed, defaults);
    }
}
