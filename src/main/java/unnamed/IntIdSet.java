package unnamed;

import java.util.HashSet;

/** A set of int ids (the semantics ids autofill tracks); add/remove tell whether the set changed. */
public final class IntIdSet {
    private final HashSet<Integer> ids = new HashSet<>();

    public boolean add(int id) {
        return ids.add(id);
    }

    public boolean remove(int id) {
        return ids.remove(id);
    }

    public boolean contains(int id) {
        return ids.contains(id);
    }

    public int size() {
        return ids.size();
    }
}
