package unnamed;

/** A state box kept by a saved-state handle for its key: its current value is saved under the key. */
public interface EntryDef {
    Object getValue();
}
