/*
 * Default getScope returns the shared SharedDefaults instance unless overridden.
 */
package unnamed;

public interface ScopeProvider extends LifecycleCallbacks2 {
    default SharedUtils getScope() {
        return SharedDefaults.INSTANCE;
    }
}
