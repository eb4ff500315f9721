/*
 * Iterates the keys of a mutable hash trie map and allows removal while iterating. The inherited
 * path holds one array cursor per trie depth, and index marks the depth whose cursor sits on the
 * current entry. next records the key it returns so that remove can delete it. remove then
 * rebuilds the path from the new root. Both methods compare against the map's modCount to detect
 * outside changes.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class KeyIterator extends NodeIterator {
    public boolean canRemove;
    public Object lastKey;
    public final TrieMapBuilder map;
    /**
     * Copy of the map's modCount, taken at construction and again after each removal made through
     * this iterator; a mismatch in next means the map changed elsewhere.
     */
    public int expectedModCount;

    public KeyIterator(TrieMapBuilder map, ArrayIteratorBase[] path) {
        super(map.root, path);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    // Walks down from the node to the key and points the path at it.
    public final void insert(int hash, HashTrieNode node, Object key, int depth) {
        // Each level consumes five hash bits. Depth 6 gives 30 and still uses the bitmap. Depth 7
        // gives 35 and takes the collision branch, which scans the flat buffer two slots per step
        // until the key matches.
        int levelBits = depth * 5;
        ArrayIteratorBase[] path = this.path;

        if (levelBits > 30) {
            ArrayIteratorBase iterator = path[depth];
            iterator.reset(node.buffer, node.buffer.length, 0);
            while (!ListUtils2.sameValue(path[depth].array[path[depth].index], key)) {
                ArrayIteratorBase it = path[depth];
                it.index += 2;
            }
            this.index = depth;
            return;
        }

        int bitpos = 1 << ComposeHelpers.extractBits(hash, levelBits);
        if (node.hasValue(bitpos)) {
            int valueIndex = node.valueIndex(bitpos);
            path[depth].reset(node.buffer, Integer.bitCount(node.bitmap) << 1, valueIndex);
            this.index = depth;
            return;
        }

        int childIndex = node.childIndex(bitpos);
        HashTrieNode childNode = node.childAt(childIndex);
        path[depth].reset(node.buffer, Integer.bitCount(node.bitmap) << 1, childIndex);
        insert(hash, childNode, key, depth + 1);
    }

    @Override
    public final Object next() {
        if (map.modCount != expectedModCount) throw new ConcurrentModificationException();
        if (!valid) {
            Errors.fail();
            return null;
        }
        ArrayIteratorBase it = path[index];
        lastKey = it.array[it.index];
        canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!canRemove) throw new IllegalStateException();

        if (valid) {
            if (!valid) {
                Errors.fail();
                return;
            }
            ArrayIteratorBase topIterator = path[index];
            // The following key is read before the removal, because removing can restructure nodes
            // and leave the current cursors stale.
            Object nextKey = topIterator.array[topIterator.index];
            Object keyToRemove = lastKey;

            Draw.mutable(map).remove(keyToRemove);

            // The map changed, so walk the path back down to the next key.
            int newHash = nextKey != null ? nextKey.hashCode() : 0;
            insert(newHash, map.root, nextKey, 0);

        } else {
            Object keyToRemove = lastKey;
            Draw.mutable(map).remove(keyToRemove);
        }

        lastKey = null;
        canRemove = false;
        // Resyncing after this iterator's own removal keeps the next call to next from throwing.
        this.expectedModCount = map.modCount;
    }
}
