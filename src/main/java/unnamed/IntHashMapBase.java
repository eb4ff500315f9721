package unnamed;

/** The array map IntHashMap builds on; see IndexedMap. */
public class IntHashMapBase extends IndexedMap {
    public IntHashMapBase() {
        super();
    }

    public IntHashMapBase(int capacity) {
        super(capacity);
    }
}
