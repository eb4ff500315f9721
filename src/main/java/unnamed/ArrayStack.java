package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/** A list used as a deque (Kotlin's ArrayDeque): add and remove at either end. */
public final class ArrayStack extends ArrayList {
    public ArrayStack() {
    }

    public void addLast(Object element) {
        add(element);
    }

    public void addFirst(Object element) {
        add(0, element);
    }

    public Object removeLast() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(size() - 1);
    }

    public Object removeFirst() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }
}
