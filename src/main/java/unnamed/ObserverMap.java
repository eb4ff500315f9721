package unnamed;

import java.util.HashMap;

/**
 * An object -> int map (Compose's MutableObjectIntMap) under the names a derived-state calculation's dependency map
 * uses (LambdaDispatch kind 1: each state read with its nesting level): d(key) is the key's slot or -1, c[slot] its
 * value, g(value, key) sets the key's value.
 */
public final class ObserverMap {
    public int[] c = new int[6];
    private int size;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public ObserverMap() {
    }

    /** The slot of key, or -1 where the map does not hold it. */
    public final int d(Object key) {
        Integer slot = this.slots.get(key);
        return slot == null ? -1 : slot.intValue();
    }

    /** Sets key's value (adding the key where it is new). */
    public final void g(int value, Object key) {
        int slot = d(key);
        if (slot < 0) {
            slot = this.size++;
            if (slot == this.c.length) {
                this.c = java.util.Arrays.copyOf(this.c, slot * 2);
            }
            this.slots.put(key, slot);
        }
        this.c[slot] = value;
    }
}
