package unnamed;

/** A listener registered under a key in a CacheKeyState's lists; AppInitializer.unregister removes it. */
public interface CacheListener {
}
