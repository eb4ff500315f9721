/*
 * Walks a hash trie depth first, yielding the entries stored directly in each node before
 * descending into its child nodes. path holds one ArrayIteratorBase per trie level. index is the
 * level currently yielding, and valid turns false once the trie is exhausted. After every next(),
 * moveToNext and seekLeaf park index on the next level that still has entries.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator, MutableIterator {
    public final ArrayIteratorBase[] path;
    public boolean valid;
    public int index;

    /**
     * An empty root, with bitmap 0 and no children, leaves valid false straight away.
     */
    public NodeIterator(HashTrieNode root, ArrayIteratorBase[] path) {
        this.path = path;
        this.valid = true;
        // In a children array the first bitCount(bitmap) * 2 slots are entries and the rest are
        // child nodes, so a bitmap with 3 set bits gives a right edge of 6.
        path[0].reset(root.children, Integer.bitCount(root.bitmap) << 1, 0);
        this.index = 0;
        moveToNext();
    }

    public final void moveToNext() {
        int idx = index;
        ArrayIteratorBase[] path = this.path;
        // The current level still has entries left, so no movement is needed.
        if (path[idx].index < path[idx].rightEdge) return;

        while (idx > -1) {
            int seek = seekLeaf(idx);
            if (seek == -1) {
                ArrayIteratorBase current = path[idx];
                if (current.index < current.array.length) {
                    Object[] array = current.array;
                    current.index = current.index + 1;
                    seek = seekLeaf(idx);
                }
            }

            if (seek != -1) {
                index = seek;
                return;
            }

            if (idx > 0) {
                ArrayIteratorBase parent = path[idx - 1];
                parent.index = parent.index + 1;
            }
            path[idx].reset(HashTrieNode.EMPTY.children, 0, 0);
            idx--;
        }

        valid = false;
    }

    /**
     * Returns the depth of the first level at or below depth that has an entry ready, loading each
     * child node into the next level, or -1 if none is found.
     */
    public final int seekLeaf(int depth) {
        ArrayIteratorBase[] path = this.path;
        ArrayIteratorBase current = path[depth];
        if (current.index < current.rightEdge) return depth;

        if (current.index < current.array.length) {
            Object[] array = current.array;
            HashTrieNode child = (HashTrieNode) array[current.index];
            // At depth 6 a child's whole array counts as entries, so depth 7 never descends
            // further and path needs at least 8 levels.
            if (depth == 6) {
                path[depth + 1].reset(child.children, child.children.length, 0);
            } else {
                path[depth + 1].reset(child.children, Integer.bitCount(child.bitmap) << 1, 0);
            }

            return seekLeaf(depth + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return valid;
    }

    @Override
    public Object next() {
        if (valid) {
            Object result = path[index].next();
            moveToNext();
            return result;
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
