package unnamed;

/**
 * The composer instance a composition creates. Its class sits below every other name of the
 * composer, so it passes as each of them.
 */
public final class mo0 extends lm {
    public mo0(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
