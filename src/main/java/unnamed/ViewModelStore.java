package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds the view models of one owner by key; cleared when the owner is finally destroyed.
 */
public class ViewModelStore {
    public final Object lock = new Object();
    public final LinkedHashMap map = new LinkedHashMap();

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
