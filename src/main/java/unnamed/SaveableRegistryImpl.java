/*
 * Keeps two collections: values restored from an earlier save, queued per key, and the providers
 * registered now, also listed per key. SaveableHelpers first takes a restored value for a key with
 * takeRestored, then registers a provider under that key. saveAll later merges the restored values
 * still untaken with what every registered provider returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The saveable registry: restored values by key (each handed out once, in registration order),
 * value providers by key. A value can be saved when canBeSaved (a 1-arg function, may be null)
 * accepts it. The entry register returns removes its provider again (AppInitializer.unregister).
 */
public class SaveableRegistryImpl implements SaveableRegistry {
    public final Object canBeSaved;
    public final Map<String, List<Object>> restored;
    public final CacheKeyState valueProviders = new CacheKeyState();

    public SaveableRegistryImpl(Map restored, Object canBeSaved) {
        this.canBeSaved = canBeSaved;
        // Each restored list is copied, so takeRestored can shorten it without touching the
        // caller's map; a null map leaves nothing to restore.
        this.restored = new HashMap<>();
        if (restored != null) {
            for (Object e : restored.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                this.restored.put((String) entry.getKey(), new ArrayList<>((List) entry.getValue()));
            }
        }
    }

    @Override
    public final boolean canSave(Object value) {
        if (canBeSaved == null) {
            return true;
        }
        // Only a result that is exactly Boolean.TRUE accepts the value; false, null or any other
        // object rejects it.
        return Boolean.TRUE.equals(Composer.call(canBeSaved, value));
    }

    @Override
    public final Object takeRestored(String key) {
        // The key is removed and the rest is put back, so for [a, b, c] successive calls return a,
        // b, c, then null once the list is used up.
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public final AppInitializer register(String key, Supplier provider) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        // Each call makes a new Provider, so two registrations under one key both stay listed, in
        // the order made; the returned AppInitializer holds this exact object so it can remove it.
        Provider entry = new Provider(provider);
        List list = (List) valueProviders.get(key);
        if (list == null) {
            list = new ArrayList();
        }
        list.add(entry);
        valueProviders.put(key, list);
        return new AppInitializer(valueProviders, key, entry);
    }

    @Override
    public final Map saveAll() {
        Map<String, List<Object>> map = new HashMap<>();
        // Restored values nobody has taken yet are carried into the result, so they are not lost
        // by saving again.
        for (Map.Entry<String, List<Object>> e : restored.entrySet()) {
            map.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        Object[] keys = valueProviders.keys;
        for (Object key : keys) {
            if (!(key instanceof String)) {
                continue;
            }
            List list = (List) valueProviders.get(key);
            if (list == null || list.isEmpty()) {
                continue;
            }
            if (list.size() == 1) {
                Object value = ((Provider) list.get(0)).provider.a();
                // A null from a single provider writes nothing, leaving any restored copy under
                // the key; a non-null value must pass canSave or the whole save fails.
                if (value != null) {
                    if (!canSave(value)) {
                        throw new IllegalStateException("item can't be saved");
                    }
                    List<Object> one = new ArrayList<>();
                    one.add(value);
                    map.put((String) key, one);
                }
            } else {
                // Several providers under one key: a list with one value (null included) each.
                List<Object> values = new ArrayList<>(list.size());
                for (Object p : list) {
                    Object value = ((Provider) p).provider.a();
                    if (value != null && !canSave(value)) {
                        throw new IllegalStateException("item can't be saved");
                    }
                    values.add(value);
                }
                map.put((String) key, values);
            }
        }
        return map;
    }

    /** A registered provider; the entry's unregister removes exactly this object. */
    public static final class Provider implements CacheListener {
        public final Supplier provider;

        Provider(Supplier provider) {
            this.provider = provider;
        }
    }
}
