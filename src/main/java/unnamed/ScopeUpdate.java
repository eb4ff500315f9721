package unnamed;

/**
 * The restart scope under another name; see RestartScope.
 */
public class ScopeUpdate extends RecomposeScopeImpl {
    public ScopeUpdate(Composition composition, Composer.GroupRecord group) {
        super(composition, group);
    }
}
