/*
 * Exposes SaveableRegistryImpl through the SaveableStateRegistry interface: each short-named
 * override passes its arguments unchanged to the matching inherited method, so all state and
 * behaviour stay in the superclass.
 */
package unnamed;

import java.util.Map;

/** The saveable registry (SaveableRegistryImpl) under SaveableStateRegistry's method names. */
public class RegistryDelegate extends SaveableRegistryImpl implements SaveableStateRegistry {
    /**
     * Both arguments go straight to the superclass constructor, which holds them.
     */
    public RegistryDelegate(Map restored, Object canBeSaved) {
        super(restored, canBeSaved);
    }

    @Override
    public AppInitializer a(String key, Supplier provider) {
        return register(key, provider);
    }

    @Override
    public boolean d(Object value) {
        return canSave(value);
    }

    @Override
    public Object f(String key) {
        return takeRestored(key);
    }

    @Override
    public Map e() {
        return saveAll();
    }
}
