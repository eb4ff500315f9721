package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * An immutable node of the persistent maps' hash trie, read by the first commit's KeyIterator and
 * NodeIterator: each level takes 5 bits of the key's hash (ComposeHelpers.extractBits(hash, shift)).
 * buffer holds the entries (key, value, key, value...) of the bits set in bitmap, in bit order,
 * then the child nodes of the bits set in nodeMap, in reverse bit order (childIndex). Past shift 30
 * the hash has no bits left: such a collision node keeps every entry in buffer and no bitmap.
 * children is buffer (the walk's name). Nodes are never changed in place: a change copies.
 */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(0, 0, new Object[0]);

    public final Object[] buffer;
    public final Object[] children;
    public final int bitmap;
    public final int nodeMap;

    public HashTrieNode(int bitmap, int nodeMap, Object[] buffer) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
        this.children = buffer;
    }

    private static int hashOf(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    /** Index of key in a collision node's buffer, or -1. */
    private int collisionIndex(Object key) {
        for (int i = 0; i < this.buffer.length; i += 2) {
            if (Objects.equals(this.buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Index of key's entry in this node's buffer (not its children), or -1. */
    private int entryIndex(int hash, int shift, Object key) {
        if (shift > 30) {
            return collisionIndex(key);
        }
        int bitpos = 1 << ComposeHelpers.extractBits(hash, shift);
        if (hasValue(bitpos)) {
            int index = valueIndex(bitpos);
            return Objects.equals(this.buffer[index], key) ? index : -1;
        }
        return -1;
    }

    /** The child node key's hash leads to at this shift, or null. */
    private HashTrieNode childFor(int hash, int shift) {
        if (shift > 30) {
            return null;
        }
        int bitpos = 1 << ComposeHelpers.extractBits(hash, shift);
        return hasNode(bitpos) ? childAt(childIndex(bitpos)) : null;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        if (entryIndex(hash, shift, key) >= 0) {
            return true;
        }
        HashTrieNode child = childFor(hash, shift);
        return child != null && child.containsKey(hash, shift + 5, key);
    }

    public Object get(int hash, int shift, Object key) {
        int index = entryIndex(hash, shift, key);
        if (index >= 0) {
            return this.buffer[index + 1];
        }
        HashTrieNode child = childFor(hash, shift);
        return child == null ? null : child.get(hash, shift + 5, key);
    }

    /** Puts key -> value; null when the node already maps key to that very value. */
    public NodeUpdate update(int hash, int shift, Object key, Object value) {
        Object[] b = this.buffer;
        if (shift > 30) {
            int index = collisionIndex(key);
            if (index >= 0) {
                if (b[index + 1] == value) {
                    return null;
                }
                Object[] copy = b.clone();
                copy[index + 1] = value;
                return new NodeUpdate(new HashTrieNode(0, 0, copy), false);
            }
            Object[] copy = Arrays.copyOf(b, b.length + 2);
            copy[b.length] = key;
            copy[b.length + 1] = value;
            return new NodeUpdate(new HashTrieNode(0, 0, copy), true);
        }
        int bitpos = 1 << ComposeHelpers.extractBits(hash, shift);
        if (hasValue(bitpos)) {
            int index = valueIndex(bitpos);
            if (Objects.equals(b[index], key)) {
                if (b[index + 1] == value) {
                    return null;
                }
                Object[] copy = b.clone();
                copy[index + 1] = value;
                return new NodeUpdate(new HashTrieNode(this.bitmap, this.nodeMap, copy), false);
            }
            // Two keys share this slot: both move down into a new child node.
            HashTrieNode child = pair(hashOf(b[index]), b[index], b[index + 1], hash, key, value, shift + 5);
            Object[] copy = new Object[b.length - 1];
            System.arraycopy(b, 0, copy, 0, index);
            int newBitmap = this.bitmap ^ bitpos;
            int newNodeMap = this.nodeMap | bitpos;
            int childAt = copy.length - 1 - Integer.bitCount(newNodeMap & (bitpos - 1));
            int tail = index + 2;
            System.arraycopy(b, tail, copy, index, childAt - index);
            copy[childAt] = child;
            System.arraycopy(b, tail + childAt - index, copy, childAt + 1, b.length - (tail + childAt - index));
            return new NodeUpdate(new HashTrieNode(newBitmap, newNodeMap, copy), true);
        }
        if (hasNode(bitpos)) {
            int childIndex = childIndex(bitpos);
            NodeUpdate update = childAt(childIndex).update(hash, shift + 5, key, value);
            if (update == null) {
                return null;
            }
            Object[] copy = b.clone();
            copy[childIndex] = update.out;
            return new NodeUpdate(new HashTrieNode(this.bitmap, this.nodeMap, copy), update.active);
        }
        int index = valueIndex(bitpos);
        Object[] copy = new Object[b.length + 2];
        System.arraycopy(b, 0, copy, 0, index);
        copy[index] = key;
        copy[index + 1] = value;
        System.arraycopy(b, index, copy, index + 2, b.length - index);
        return new NodeUpdate(new HashTrieNode(this.bitmap | bitpos, this.nodeMap, copy), true);
    }

    /** A node holding two entries whose hashes agree below shift. */
    private static HashTrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > 30) {
            return new HashTrieNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int bits1 = ComposeHelpers.extractBits(hash1, shift);
        int bits2 = ComposeHelpers.extractBits(hash2, shift);
        if (bits1 == bits2) {
            HashTrieNode child = pair(hash1, key1, value1, hash2, key2, value2, shift + 5);
            return new HashTrieNode(0, 1 << bits1, new Object[]{child});
        }
        Object[] b = bits1 < bits2 ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
        return new HashTrieNode((1 << bits1) | (1 << bits2), 0, b);
    }

    /**
     * TrieMapBuilder.put's step: the value key had goes to builder.previousValue, a new key grows
     * the builder's size. Nodes are never changed in place, so the builder's ownership is not read.
     */
    public HashTrieNode put(int hash, Object key, Object value, int shift, TrieMapBuilder builder) {
        if (containsKey(hash, shift, key)) {
            builder.previousValue = get(hash, shift, key);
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
        int entries = other.bitmap == 0 && other.nodeMap == 0 ? b.length : Integer.bitCount(other.bitmap) * 2;
        for (int i = 0; i < entries; i += 2) {
            int hash = hashOf(b[i]);
            if (node.containsKey(hash, shift, b[i])) {
                counter.count++;
            }
            NodeUpdate update = node.update(hash, shift, b[i], b[i + 1]);
            if (update != null) {
                node = (HashTrieNode) update.out;
            }
        }
        for (int i = entries; i < b.length; i++) {
            node = node.putAll((HashTrieNode) b[i], shift, counter, builder);
        }
        return node;
    }

    /** TrieMapBuilder.remove's step: the removed value goes to builder.previousValue. */
    public HashTrieNode remove(int hash, Object key, int shift, TrieMapBuilder builder) {
        if (!containsKey(hash, shift, key)) {
            return this;
        }
        builder.previousValue = get(hash, shift, key);
        builder.setSize(builder.size - 1);
        return without(hash, key, shift);
    }

    /** Removes key only while it maps to value (TrieMapBuilder.remove(key, value)). */
    public HashTrieNode removeEntry(int hash, Object key, Object value, int shift, TrieMapBuilder builder) {
        if (!containsKey(hash, shift, key) || !Objects.equals(get(hash, shift, key), value)) {
            return this;
        }
        builder.setSize(builder.size - 1);
        return without(hash, key, shift);
    }

    /** This node without key (which it holds); a child left empty goes. */
    private HashTrieNode without(int hash, Object key, int shift) {
        Object[] b = this.buffer;
        int index = entryIndex(hash, shift, key);
        if (index >= 0) {
            Object[] copy = new Object[b.length - 2];
            System.arraycopy(b, 0, copy, 0, index);
            System.arraycopy(b, index + 2, copy, index, b.length - index - 2);
            int bitmap = shift > 30 ? 0 : this.bitmap ^ (1 << ComposeHelpers.extractBits(hash, shift));
            return new HashTrieNode(bitmap, this.nodeMap, copy);
        }
        int bitpos = 1 << ComposeHelpers.extractBits(hash, shift);
        int childIndex = childIndex(bitpos);
        HashTrieNode child = childAt(childIndex).without(hash, key, shift + 5);
        if (child.buffer.length == 0) {
            Object[] copy = new Object[b.length - 1];
            System.arraycopy(b, 0, copy, 0, childIndex);
            System.arraycopy(b, childIndex + 1, copy, childIndex, b.length - childIndex - 1);
            return new HashTrieNode(this.bitmap, this.nodeMap ^ bitpos, copy);
        }
        Object[] copy = b.clone();
        copy[childIndex] = child;
        return new HashTrieNode(this.bitmap, this.nodeMap, copy);
    }

    public boolean hasValue(int bitpos) {
        return (this.bitmap & bitpos) != 0;
    }

    public boolean hasNode(int bitpos) {
        return (this.nodeMap & bitpos) != 0;
    }

    public int valueIndex(int bitpos) {
        return Integer.bitCount(this.bitmap & (bitpos - 1)) * 2;
    }

    public int childIndex(int bitpos) {
        return this.buffer.length - 1 - Integer.bitCount(this.nodeMap & (bitpos - 1));
    }

    public HashTrieNode childAt(int index) {
        return (HashTrieNode) this.buffer[index];
    }
}
