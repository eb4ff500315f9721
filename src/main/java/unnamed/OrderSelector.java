package unnamed;

import java.util.List;

/**
 * Sort key for a set of card indices on the Sets board (kind 2): the set's cards in board order,
 * so sets sort by their first card, then second, then third.
 */
public final class OrderSelector implements Callback1 {
    public final List cards;
    public final byte kind;

    public OrderSelector(List cards, byte kind) {
        this.cards = cards;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object set) {
        int key = 0;
        int base = Math.max(cards.size(), 1);
        for (Object index : (List) set) {
            key = key * base + ((Number) index).intValue();
        }
        return key;
    }
}
