package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * An immutable node of the persistent maps. The maps kept here are small (composition locals), so
 * one node holds every entry flat: buffer is key, value, key, value... and put copies it. bitmap
 * has one bit per entry (for the first 32) so the iterators count entries as they do for a trie
 * level; children is buffer, or past 32 entries its first 32 and a child node of the rest.
 */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(new Object[0]);

    public final Object[] buffer;
    public final Object[] children;
    public final int bitmap;

    public HashTrieNode(Object[] buffer) {
        this.buffer = buffer;
        int count = buffer.length / 2;
        if (count > 32) {
            // The walk (NodeIterator) reads 32 entries a level: the rest hang in one child after them.
            this.children = Arrays.copyOf(buffer, 65);
            this.children[64] = new HashTrieNode(Arrays.copyOfRange(buffer, 64, buffer.length));
        } else {
            this.children = buffer;
        }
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

    public boolean containsKey(int hash, int shift, Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(int hash, int shift, Object key) {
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

    /**
     * TrieMapBuilder.put's step: the value key had goes to builder.previousValue, a new key grows
     * the builder's size. Nodes are never changed in place, so the builder's ownership is not read.
     */
    public HashTrieNode put(int hash, Object key, Object value, int shift, TrieMapBuilder builder) {
        int index = indexOf(key);
        if (index >= 0) {
            builder.previousValue = this.buffer[index + 1];
        }
        NodeUpdate update = update(hash, shift, key, value);
        if (update == null) {
            return this;
        }
        if (update.active) {
            builder.setSize(builder.size + 1);
        } else {
            builder.modCount++;
        }
        return (HashTrieNode) update.out;
    }

    /** This node with other's entries put over it; counter counts the keys both hold. */
    public HashTrieNode putAll(HashTrieNode other, int shift, DeltaCounter counter, TrieMapBuilder builder) {
        HashTrieNode node = this;
        Object[] b = other.buffer;
        for (int i = 0; i < b.length; i += 2) {
            if (node.indexOf(b[i]) >= 0) {
                counter.count++;
            }
            NodeUpdate update = node.update(b[i] == null ? 0 : b[i].hashCode(), shift, b[i], b[i + 1]);
            if (update != null) {
                node = (HashTrieNode) update.out;
            }
        }
        return node;
    }

    /** TrieMapBuilder.remove's step: the removed value goes to builder.previousValue. */
    public HashTrieNode remove(int hash, Object key, int shift, TrieMapBuilder builder) {
        int index = indexOf(key);
        if (index < 0) {
            return this;
        }
        builder.previousValue = this.buffer[index + 1];
        builder.setSize(builder.size - 1);
        return without(index);
    }

    /** Removes key only while it maps to value (TrieMapBuilder.remove(key, value)). */
    public HashTrieNode removeEntry(int hash, Object key, Object value, int shift, TrieMapBuilder builder) {
        int index = indexOf(key);
        if (index < 0 || !Objects.equals(this.buffer[index + 1], value)) {
            return this;
        }
        builder.setSize(builder.size - 1);
        return without(index);
    }

    private HashTrieNode without(int index) {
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
