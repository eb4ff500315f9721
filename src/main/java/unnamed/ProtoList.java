package unnamed;

import java.util.List;

/** A repeated field's list in a stored message. */
public interface ProtoList extends List {
    /** The number of items (size()). */
    int getCount();

    /** A writable copy holding the same items, with room for capacity items. */
    ProtoList copyWithCapacity(int capacity);
}
