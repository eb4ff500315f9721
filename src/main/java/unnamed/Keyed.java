package unnamed;

/** An item with a key (list items compared or grouped by key). */
public interface Keyed {
    Object getKey();
}
