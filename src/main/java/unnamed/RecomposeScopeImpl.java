package unnamed;

/**
 * The restart scope under another name; see RestartScope.
 */
public class RecomposeScopeImpl extends RecomposeScope {
    public RecomposeScopeImpl(Composition composition, Composer.GroupRecord group) {
        super(composition, group);
    }
}
