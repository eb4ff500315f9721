package unnamed;

/** An int-keyed map under the name MoveTables and the composer use (see IntObjectMap). */
public class IntKeyedMap extends IntObjectMap {
    public IntKeyedMap() {
        super();
    }

    public IntKeyedMap(int capacity) {
        super(capacity);
    }
}
