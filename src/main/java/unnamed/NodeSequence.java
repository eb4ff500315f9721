package unnamed;

import java.util.Iterator;

/**
 * Anything that yields its nodes one at a time.
 */
public interface NodeSequence {
    Iterator iterator();

    /** The number of elements, counted by walking them. */
    default int size() {
        int count = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            count++;
        }
        return count;
    }

    /** The element at index, reached by walking from the first. */
    default Object get(int index) {
        Iterator it = iterator();
        for (int i = 0; i < index && it.hasNext(); i++) {
            it.next();
        }
        if (index < 0 || !it.hasNext()) {
            throw new IndexOutOfBoundsException("Index " + index);
        }
        return it.next();
    }
}
