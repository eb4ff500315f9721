/*
 * Lifecycle observer whose create, start and resume callbacks do nothing unless an implementer
 * overrides them.
 */
package unnamed;

public interface OwnerObserver extends ObserverMarker {

    default public void onCreate(MemoryCacheHelper memoryCacheHelper) {
    }

    default public void onStart(MemoryCacheHelper memoryCacheHelper) {
    }

    default public void onResume(MemoryCacheHelper memoryCacheHelper) {
    }
}
