/*
 * Wraps a collection as a one-argument function whose behavior is chosen by kind: kinds 0 and 1
 * both test whether the argument is in the collection, and any other kind treats the argument as a
 * List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements SuspendFunction1 {
    public final byte kind;
    public final Collection collection;

    public CollectionPredicate(Collection collection, byte kind) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Collection collection = this.collection;
        boolean result;
        switch (kind) {
            case (byte) 0:
                result = collection.contains(obj);
                break;
            case (byte) 1:
                result = collection.contains(obj);
                break;
            default:
                // Mutates the argument list in place and returns whether it changed, e.g. [1, 2,
                // 3] against {2} becomes [2] and yields true.
                result = ((List) obj).retainAll(collection);
                break;
        }
        return result;
    }
}
