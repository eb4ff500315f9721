package unnamed;

import java.util.LinkedHashMap;

/**
 * Key-value state that survives re-creation (androidx SavedStateHandle), as StateBundleProvider
 * saves it: pairs are the regular entries, providers contribute a bundle each under their key, boxes
 * are state holders whose current value is written back under their key before saving.
 */
public final class SavedStateHandle {
    public final LinkedHashMap pairs = new LinkedHashMap();
    public final LinkedHashMap providers = new LinkedHashMap();
    public final LinkedHashMap boxes = new LinkedHashMap();

    /** set(key, value): the regular entry under key. */
    public final void addEntry(Object value, String key) {
        this.pairs.put(key, value);
    }
}
