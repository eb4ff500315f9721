package unnamed;

/**
 * A composer that records which states each recompose scope reads (ValidationRule kind 5 reads it):
 * observations maps a read state to the scope or scopes that read it (a SharedUtilsKt.putOrMerge map),
 * pending the derived states among them. GUESS: the class stands in no file; it carries only the two
 * maps its one reader uses (the scope cleanup after a recomposition drops a scope's stale reads).
 */
public class RecordingComposer extends ComposerHandle {
    public final CacheKeyState observations = new CacheKeyState();
    public final CacheKeyState pending = new CacheKeyState();

    public RecordingComposer(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
