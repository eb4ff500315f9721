package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * An immutable node of the persistent maps. The maps kept here are small (composition locals), so
 * one node holds every entry flat: buffer is key, value, key, value... and put copies it. bitmap
 * has one bit per entry (for the first 32) so the iterators count entries as they do for a trie
 * level; there are no child nodes.
 */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(new Object[0]);

    public final Object[] buffer;
    public final Object[] children;
    public final int bitmap;

    public HashTrieNode(Object[] buffer) {
        this.buffer = buffer;
        this.children = buffer;
        int count = buffer.length / 2;
        this.bitmap = count >= 32 ? -1 : (1 << count) - 1;
    }

    public int entryCount() {
        return this.buffer.length / 2;
    }

    public int indexOf(Object key) {
        Object[] b = this.buffer;
        for (int i = 0; i < b.length; i += 2) {
            if (Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(int hash, Object key, int shift) {
        return indexOf(key) >= 0;
    }

    public Object get(int hash, Object key, int shift) {
        int index = indexOf(key);
        return index >= 0 ? this.buffer[index + 1] : null;
    }

    /** Puts key -> value; null when the node already maps key to that very value. */
    public NodeUpdate update(int hash, int shift, Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            if (this.buffer[index + 1] == value) {
                return null;
            }
            Object[] copy = this.buffer.clone();
            copy[index + 1] = value;
            return new NodeUpdate(new HashTrieNode(copy), false);
        }
        Object[] copy = Arrays.copyOf(this.buffer, this.buffer.length + 2);
        copy[this.buffer.length] = key;
        copy[this.buffer.length + 1] = value;
        return new NodeUpdate(new HashTrieNode(copy), true);
    }

    /** The node without key, or this node when key is absent. */
    public HashTrieNode remove(int hash, Object key, int shift) {
        int index = indexOf(key);
        if (index < 0) {
            return this;
        }
        Object[] copy = new Object[this.buffer.length - 2];
        System.arraycopy(this.buffer, 0, copy, 0, index);
        System.arraycopy(this.buffer, index + 2, copy, index, this.buffer.length - index - 2);
        return new HashTrieNode(copy);
    }

    public boolean hasValue(int bitpos) {
        return (this.bitmap & bitpos) != 0;
    }

    public int valueIndex(int bitpos) {
        return Integer.bitCount(this.bitmap & (bitpos - 1)) * 2;
    }

    public int childIndex(int bitpos) {
        return -1;
    }

    public HashTrieNode childAt(int index) {
        return null;
    }
}
