package unnamed;

/** A context-menu entry (or the separator marker); key identifies it. */
public abstract class ConfigEntry {
    public final Object key;

    protected ConfigEntry(Object key) {
        this.key = key;
    }
}
