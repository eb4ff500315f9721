package unnamed;

/**
 * The restart scope instance the composer hands out (see RestartScope); its class sits below every
 * other name of the scope.
 */
public final class ScopeUpdater extends sa1 {
    public ScopeUpdater(Composition composition, Composer.GroupRecord group) {
        super(composition, group);
    }
}
