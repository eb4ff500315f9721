/*
 * A coroutine context element that ties a data store instance to the element of any enclosing
 * update, forming a chain through parent. notifyUpdate walks that chain and fails when the same
 * instance is already in it, so an update cannot start inside another update on the same store.
 * getKey, get, plus and minusKey let the element sit in a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedDataStore implements Element {
    public final ScopedDataStore parent;
    public final DataStoreImpl instance;

    public ScopedDataStore(ScopedDataStore parent, DataStoreImpl owner) {
        this.parent = parent;
        this.instance = owner;
    }

    public final void notifyUpdate(DataStoreImpl update) {
        // Comparison is by identity; reaching the root with no match returns quietly.
        if (this.instance != update) {
            ScopedDataStore parent = this.parent;
            if (parent != null) {
                parent.notifyUpdate(update);
                return;
            }
            return;
        }
        ContinuationErrors.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final Drawable2 getKey() {
        return PreferenceCodec.START_ARRANGEMENT;
    }

    @Override
    public final CoroutineContext minusKey(Drawable2 key) {
        return BundleFactory.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return BundleFactory.plus(this, context);
    }

    @Override
    public final Element get(Drawable2 key) {
        return BundleFactory.get(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
