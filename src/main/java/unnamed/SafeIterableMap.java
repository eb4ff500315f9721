/*
 * An iterable map kept as a chain of nodes from head to tail. Equality, hashing and printing are
 * all defined by walking its entries in order. Every iterator it hands out is recorded in a
 * WeakHashMap, which holds its keys weakly, so an iterator no longer referenced anywhere else can
 * drop out of it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeIterableMap
implements Iterable {
    public Node head;
    public Node tail;
    /**
     * The keys are the iterators handed out; iterator() adds each one with the value FALSE.
     */
    public final WeakHashMap iterators;
    public int size;
    public final HashMap registry;

    public SafeIterableMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
        this.registry = new HashMap();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap)object;
        // A difference in size settles inequality without walking either chain.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator iterator = this.iterator();
        Iterator iterator2 = safeIterableMap.iterator();
        // Entries are compared in pairs in iteration order, so the same entries in a different
        // order make the maps unequal.
        while (iterator.hasNext() && iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Object object4 = iterator2.next();
            if (entry == null ? object4 != null : !entry.equals(object4)) {
                return false;
            }
        }
        // A match needs both iterators to run out at the same time.
        return !iterator.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator iterator2;
        int n = 0;
        Iterator iterator = this.iterator();
        while ((iterator2 = iterator).hasNext()) {
            // Summing entry hashes ignores order, so maps that equals rejects only for their order
            // still hash alike, which the hashCode contract allows.
            n += ((Map.Entry)iterator2.next()).hashCode();
        }
        return n;
    }

    @Override
    public final Iterator iterator() {
        SafeIterator safeIterator = new SafeIterator(this.head, this.tail, (byte)0);
        // Each call registers a new iterator, and equals, hashCode and toString do so as well
        // because they go through iterator().
        this.iterators.put(safeIterator, Boolean.FALSE);
        return safeIterator;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = stringBuilder;
        int n = 0x5B;
        stringBuilder2.append((char)n);
        Iterator iterator2 = this.iterator();
        Iterator iterator = iterator2;
        while (iterator.hasNext()) {
            stringBuilder.append(((Map.Entry)iterator.next()).toString());
            // The separator is added only when another entry follows, so two entries print as
            // [first, second].
            if (!iterator.hasNext()) continue;
            StringBuilder stringBuilder3 = stringBuilder;
            String string = ", ";
            stringBuilder3.append(string);
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
