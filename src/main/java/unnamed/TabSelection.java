package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The keys of the selected tabs/badges. */
public class TabSelection {
    public final Set<Object> selectedKeys = new LinkedHashSet<>();

    public boolean toggle(Object key) {
        if (!selectedKeys.remove(key)) {
            selectedKeys.add(key);
            return true;
        }
        return false;
    }
}
