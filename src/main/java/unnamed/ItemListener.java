/*
 * Callback that receives one Item at a time through onItem.
 */
package unnamed;

public interface ItemListener {
    void onItem(Item item);
}
