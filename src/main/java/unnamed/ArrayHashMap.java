package unnamed;

/** MapStorage under the name the values view uses (Kotlin's MapBuilder). */
public class ArrayHashMap extends MapStorage {
    public ArrayHashMap() {
        super();
    }

    public ArrayHashMap(int capacity) {
        super(capacity);
    }
}
