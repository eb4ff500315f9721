package unnamed;

/**
 * The restart scope under another name; see RestartScope.
 */
public class ScopeUpdateScope extends ScopeUpdate {
    public ScopeUpdateScope(Composition composition, Composer.GroupRecord group) {
        super(composition, group);
    }
}
