/*
 * Supplies one process-wide RegistryHolder, made lazily: the first caller tries to get one from
 * RegistryFactory.registryClass by reflection and otherwise settles on EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder {
    public static final RegistryHolder EMPTY;
    public static volatile RegistryHolder instance;

    static {
        RegistryHolder registryHolder = new RegistryHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = registryHolder;
    }

    public static RegistryHolder getInstance() {
        Class runtimeClass = PlatformInfo.runtimeClass;
        RegistryHolder registryHolder = instance;
        // Double-checked locking: the volatile instance is read without the lock, then again under
        // it, so only one thread picks the registry and later calls skip the lock.
        if (registryHolder == null) {
            synchronized (RegistryHolder.class) {
                registryHolder = instance;
                if (registryHolder == null) {
                    RegistryHolder registryHolder2 = null;
                    Class cls = RegistryFactory.registryClass;
                    if (cls != null) {
                        try {
                            // Calls that class's static getEmptyRegistry; any exception, such as a
                            // missing method, is swallowed so the EMPTY fallback applies.
                            registryHolder2 = (RegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {
                        }
                    }
                    if (registryHolder2 != null) {
                        registryHolder = registryHolder2;
                    } else {
                        registryHolder = EMPTY;
                    }
                    instance = registryHolder;
                }
            }
        }
        return registryHolder;
    }
}
