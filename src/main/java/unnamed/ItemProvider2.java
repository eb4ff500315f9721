/*
 * Indexed access to a sequence of items: count, item and key by position, drawing an item with a
 * Composer, and reverse lookup of an item's position.
 */
package unnamed;

public interface ItemProvider2 {
    int size();
    
    Object getItem(int i);

    Object getKey(int i);

    void drawItem(int i, Object obj, Composer composer, int mask);

    int indexOf(Object obj);
}
