package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The autofill nodes of a host, by id. */
public class AutofillRegistry {
    public final Map<Integer, Object> nodes = new LinkedHashMap<>();

    public void register(int id, Object node) {
        nodes.put(id, node);
    }

    public void unregister(int id) {
        nodes.remove(id);
    }
}
