package unnamed;

/** A record that carries its key (MultiHandler kind 22 gives the key of one). GUESS: nothing else names it. */
public final class KeyedRecord {
    public final Object key;

    public KeyedRecord(Object key) {
        this.key = key;
    }
}
