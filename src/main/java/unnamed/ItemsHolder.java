/*
 * Pairs a list of items with an ItemsInfo, rejecting a null info at construction.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {
    public final List items;
    public final ItemsInfo info;

    public ItemsHolder(List list, ItemsInfo itemsInfo) {
        itemsInfo.getClass();
        this.items = list;
        this.info = itemsInfo;
    }
}
