package unnamed;

/**
 * The composer under the name of the other obfuscation (see Composer, which also has that map's
 * method names: b0, u, a0(key), S(force, changed), V, P, j0(value), d0, m0).
 */
public class lm extends ComposeHost {
    public lm(TreeApplier applier, Choreographer2 parentContext, Composition composition) {
        super(applier, parentContext, composition);
    }
}
