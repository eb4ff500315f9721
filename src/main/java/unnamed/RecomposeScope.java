package unnamed;

/**
 * The restart scope under another name; see RestartScope.
 */
public class RecomposeScope extends RestartScope {
    public RecomposeScope(Composition composition, Composer.GroupRecord group) {
        super(composition, group);
    }
}
