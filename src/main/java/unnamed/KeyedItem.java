package unnamed;

/** A lazy-list item group: its key function and its value (content type) function. */
public interface KeyedItem {
    Lambda1 getKey();

    Lambda1 getValueProvider();
}
