package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds the view models of one owner by key; cleared when the owner is finally destroyed.
 */
public class ViewModelStore {
    public final Object lock = new Object();
    public final LinkedHashMap map = new LinkedHashMap();

    public final void put(String key, Object viewModel) {
        Object old;
        synchronized (this.lock) {
            old = this.map.put(key, viewModel);
        }
        if (old != null && old != viewModel) {
            closeValue(old);
        }
    }

    public final Object get(String key) {
        synchronized (this.lock) {
            return this.map.get(key);
        }
    }

    public final java.util.Set keys() {
        synchronized (this.lock) {
            return new java.util.LinkedHashSet(this.map.keySet());
        }
    }

    public final void clear() {
        ArrayList values;
        synchronized (this.lock) {
            values = new ArrayList(this.map.values());
            this.map.clear();
        }
        for (Object value : values) {
            closeValue(value);
        }
    }

    public static void closeValue(Object value) {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
