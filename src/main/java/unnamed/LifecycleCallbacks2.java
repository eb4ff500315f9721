/*
 * Two optional hooks, onCreate and onDestroy, that do nothing unless an implementer overrides
 * them.
 */
package unnamed;

public interface LifecycleCallbacks2 {
   default void onCreate() {}

   default void onDestroy() {}
}
