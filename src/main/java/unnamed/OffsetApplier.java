/*
 * Forwards Applier calls to a wrapped delegate and adds offset to the insert, remove and move
 * indices only while depth is 0. down and up track nesting, so nodes below the first level are
 * addressed without the shift. The class also holds static red-black tree helpers over TreeNode
 * buckets, plus a resize that treats delegate as a TreeNode[] hash table and depth as its
 * threshold. treeify builds a bucket's list into a tree using balanceInsertion and the rotations,
 * then moveRootToFront puts the root at the bucket head. resize splits buckets across a table
 * twice the size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class OffsetApplier implements Applier {

    /**
     * Added to indices only at depth 0, which is the level where this wrapper applies.
     */
    public int offset;
    /**
     * Nesting level, raised by down and lowered by up. resize reuses this same field as the
     * table's threshold.
     */
    public int depth;
    /**
     * Holds either an Applier, for the forwarding methods, or a TreeNode[] bucket table, for
     * resize. Each cast throws ClassCastException if the field holds the other kind.
     */
    public Object delegate;

    /**
     * Red-black fix-up after x has been linked in as a leaf. x starts red, and the loop recolors
     * or rotates until no red node has a red parent, then returns the root, which may have
     * changed. With a red uncle, the parent and uncle turn black, the grandparent turns red, and
     * the check repeats from the grandparent. With a black or missing uncle, an inner x is first
     * rotated to the outer side. The parent is then blackened, the grandparent reddened and
     * rotated, and the next pass ends because the parent is black.
     */
    public static TreeNode balanceInsertion(TreeNode root, TreeNode x) {
        x.red = true;
        while (true) {
            TreeNode parent = x.parent;
            // x has reached the top, so it becomes the black root.
            if (parent == null) {
                x.red = false;
                return x;
            }
            TreeNode grand = parent.parent;
            // A black parent means there is nothing to fix, and a red parent with no grandparent
            // is the root itself.
            if (!parent.red || grand == null) {
                return root;
            }
            final TreeNode grandLeft = grand.left;
            if (parent == grandLeft) {
                final TreeNode uncle = grand.right;
                if (uncle == null || !uncle.red) {
                    // Inner case: the rotation at parent swaps their places, so the old parent
                    // becomes x, and the new parent and grandparent are read again.
                    if (x == parent.right) {
                        root = rotateLeft(root, parent);
                        final TreeNode newParent = parent.parent;
                        if (newParent != null) {
                            grand = newParent.parent;
                        } else {
                            grand = null;
                        }
                        final TreeNode oldParent = parent;
                        parent = newParent;
                        x = oldParent;
                    }
                    if (parent != null) {
                        parent.red = false;
                        if (grand != null) {
                            grand.red = true;
                            root = rotateRight(root, grand);
                        }
                    }
                    continue;
                }
                // Red uncle: recolor, then continue two levels up with x set to the grandparent.
                uncle.red = false;
                parent.red = false;
                grand.red = true;
            } else {
                // Mirror of the left-side cases, with grand.left acting as the uncle.
                if (grandLeft == null || !grandLeft.red) {
                    if (x == parent.left) {
                        root = rotateRight(root, parent);
                        final TreeNode newParent = parent.parent;
                        if (newParent != null) {
                            grand = newParent.parent;
                        } else {
                            grand = null;
                        }
                        final TreeNode oldParent = parent;
                        parent = newParent;
                        x = oldParent;
                    }
                    if (parent != null) {
                        parent.red = false;
                        if (grand != null) {
                            grand.red = true;
                            root = rotateLeft(root, grand);
                        }
                    }
                    continue;
                }
                grandLeft.red = false;
                parent.red = false;
                grand.red = true;
            }
            x = grand;
        }
    }

    /**
     * Depth-first search of the whole subtree, left before right, matching the hash exactly and
     * the key with null-safe equality. It never uses hash order to skip a branch, so it may visit
     * every node, and it returns null when nothing matches.
     */
    public static final TreeNode find(final int hash, final Object key, final TreeNode node) {
        if (node == null) {
            return null;
        }
        if (node.hash == hash && Intrinsics.areEqual(node.key, key)) {
            return node;
        }
        final TreeNode found = find(hash, key, node.left);
        if (found == null) {
            return find(hash, key, node.right);
        }
        return found;
    }

    public static void moveRootToFront(final TreeNode[] table, final TreeNode root) {
        // The index masks the hash with length minus 1, which needs a power-of-two table length.
        // For example, length 16 and hash 37 give 37 & 15 = 5.
        final int index = table.length - 1 & root.hash;
        final TreeNode first = table[index];
        if (root != first) {
            table[index] = root;
            // Root is unlinked from its current place in the next/prev list and pushed in front of
            // the old head, so the head of the bucket is the tree root.
            final TreeNode prev = root.prev;
            final TreeNode next = root.next;
            if (next != null) {
                next.prev = prev;
            }
            if (prev != null) {
                prev.next = next;
            }
            if (first != null) {
                first.prev = root;
            }
            root.next = first;
            root.prev = null;
        }
    }

    /**
     * Left rotation at node: its right child takes its place, node becomes that child's left
     * child, and the child's former left subtree moves under node. The root is returned and is
     * replaced, then painted black, when node was the root. A missing right child leaves the tree
     * unchanged.
     */
    public static TreeNode rotateLeft(TreeNode root, final TreeNode node) {
        final TreeNode right = node.right;
        if (right == null) {
            return root;
        }
        final TreeNode rightLeft = right.left;
        node.right = rightLeft;
        if (rightLeft != null) {
            rightLeft.parent = node;
        }
        final TreeNode parent = node.parent;
        right.parent = parent;
        if (parent == null) {
            right.red = false;
            root = right;
        } else if (parent.left == node) {
            parent.left = right;
        } else {
            parent.right = right;
        }
        right.left = node;
        node.parent = right;
        return root;
    }

    /**
     * Mirror of rotateLeft with left and right swapped. The left child rises, and its right
     * subtree moves under node.
     */
    public static TreeNode rotateRight(TreeNode root, final TreeNode node) {
        final TreeNode left = node.left;
        if (left == null) {
            return root;
        }
        final TreeNode leftRight = left.right;
        node.left = leftRight;
        if (leftRight != null) {
            leftRight.parent = node;
        }
        final TreeNode parent = node.parent;
        left.parent = parent;
        if (parent == null) {
            left.red = false;
            root = left;
        } else if (parent.right == node) {
            parent.right = left;
        } else {
            parent.left = left;
        }
        left.right = node;
        node.parent = left;
        return root;
    }

    /**
     * Builds a red-black tree over the bucket's next-linked list, starting at node. Each node is
     * placed by hash alone: smaller hashes go left, and equal or larger ones go right. The tree is
     * rebalanced after each insertion, and the root is then moved to the front of the bucket.
     */
    public static void treeify(final TreeNode[] table, TreeNode node) {
        TreeNode root = null;
        TreeNode next;
        for (; node != null; node = next) {
            // next is saved before anything else, so the walk follows the original list while tree
            // links are being rewritten. The next links themselves are left as they are.
            next = node.next;
            node.left = null;
            node.right = null;
            if (root != null) {
                TreeNode current = root;
                while (true) {
                    int direction;
                    if (current.hash > node.hash) {
                        direction = -1;
                    } else {
                        direction = 1;
                    }
                    TreeNode child;
                    if (direction <= 0) {
                        child = current.left;
                    } else {
                        child = current.right;
                    }
                    if (child == null) {
                        node.parent = current;
                        if (direction <= 0) {
                            current.left = node;
                        } else {
                            current.right = node;
                        }
                        // Rebalancing may lift a different node to the top, and the root it
                        // returns becomes root on the following line.
                        node = balanceInsertion(root, node);
                        break;
                    }
                    current = child;
                }
            } else {
                // The first node becomes the black root.
                node.parent = null;
                node.red = false;
            }
            root = node;
        }
        moveRootToFront(table, root);
    }

    @Override
    public void insertTopDown(final int n, final Object o) {
        int offset;
        // The shift applies only at depth 0. For example, with offset 3 and depth 0, index 2
        // becomes 5, while after a down it stays 2.
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((Applier)this.delegate).insertTopDown(n + offset, o);
    }

    @Override
    public void apply(final SuspendInvoker suspendInvoker, final Object o) {
        ((Applier)this.delegate).apply(suspendInvoker, o);
    }

    /**
     * Doubles the bucket table held in delegate and redistributes each bucket. Because the length
     * is a power of two, each node lands at either i or i + length, chosen by the bit hash &
     * length. For example, with old length 16 and hash 21, 21 & 16 = 16, so the node moves from
     * bucket 5 to bucket 21.
     */
    public void resize() {
        final TreeNode[] array = (TreeNode[])this.delegate;
        final int length = array.length;
        int n;
        // depth doubles as the resize threshold of the table
        if (length == 0) {
            // An empty table starts at 16 buckets with threshold 12, which is three quarters of
            // the capacity, and later calls double both.
            this.depth = 12;
            n = 16;
        }
        else {
            n = length << 1;
            this.depth <<= 1;
        }
        final TreeNode[] table = new TreeNode[n];
        this.delegate = table;
        for (int i = 0; i < length; ++i) {
            TreeNode treeNode = array[i];
            if (treeNode != null) {
                // The old slot is cleared as its nodes are moved out.
                array[i] = null;
                // A lone node goes straight to its index in the new table.
                if (treeNode.next == null) {
                    table[treeNode.hash & n - 1] = treeNode;
                }
                else if (treeNode.treeBin) {
                    int lowCount = 0;
                    int highCount = 0;
                    TreeNode lowHead = null;
                    TreeNode highTail = null;
                    TreeNode lowTail = null;
                    TreeNode highHead = null;
                    TreeNode next;
                    for (; treeNode != null; treeNode = next) {
                        next = treeNode.next;
                        treeNode.next = null;
                        if ((treeNode.hash & length) == 0x0) {
                            treeNode.prev = lowTail;
                            if (lowTail == null) {
                                lowHead = treeNode;
                            }
                            else {
                                lowTail.next = treeNode;
                            }
                            ++lowCount;
                            lowTail = treeNode;
                        }
                        else {
                            treeNode.prev = highTail;
                            if (highTail == null) {
                                highHead = treeNode;
                            }
                            else {
                                highTail.next = treeNode;
                            }
                            ++highCount;
                            highTail = treeNode;
                        }
                    }
                    if (lowHead != null) {
                        // Six or fewer nodes: the list becomes a plain bucket again, with every
                        // tree flag and tree link cleared.
                        if (lowCount <= 6) {
                            for (TreeNode node = lowHead; node != null; node = node.next) {
                                node.treeBin = false;
                                node.parent = null;
                                node.left = null;
                                node.right = null;
                                node.prev = null;
                                node.red = false;
                            }
                            table[i] = lowHead;
                        }
                        else {
                            table[i] = lowHead;
                            // The list is treeified again only when the other half is non-empty.
                            // Otherwise every node stayed together, the old tree links still hold,
                            // and the head is still the root.
                            if (highHead != null) {
                                treeify(table, lowHead);
                            }
                        }
                    }
                    if (highHead != null) {
                        if (highCount <= 6) {
                            // Same handling for the high half, which goes to index i + length.
                            final int index = i + length;
                            for (TreeNode node = highHead; node != null; node = node.next) {
                                node.treeBin = false;
                                node.parent = null;
                                node.left = null;
                                node.right = null;
                                node.prev = null;
                                node.red = false;
                            }
                            table[index] = highHead;
                        }
                        else {
                            table[i + length] = highHead;
                            if (lowHead != null) {
                                treeify(table, highHead);
                            }
                        }
                    }
                }
                else {
                    // Plain list bucket: it is split into low and high lists that keep their
                    // order, and tree fields are not touched.
                    TreeNode lowTail = null;
                    TreeNode lowHead = null;
                    TreeNode highTail = null;
                    TreeNode highHead = null;
                    TreeNode next;
                    for (; treeNode != null; treeNode = next) {
                        next = treeNode.next;
                        if ((treeNode.hash & length) == 0x0) {
                            if (lowTail == null) {
                                lowHead = treeNode;
                            }
                            else {
                                lowTail.next = treeNode;
                            }
                            lowTail = treeNode;
                        }
                        else {
                            if (highTail == null) {
                                highHead = treeNode;
                            }
                            else {
                                highTail.next = treeNode;
                            }
                            highTail = treeNode;
                        }
                    }
                    if (lowTail != null) {
                        // Each tail is cut so that neither list keeps a link into the other.
                        lowTail.next = null;
                        table[i] = lowHead;
                    }
                    if (highTail != null) {
                        highTail.next = null;
                        table[i + length] = highHead;
                    }
                }
            }
        }
    }

    @Override
    public Object getCurrent() {
        return ((Applier)this.delegate).getCurrent();
    }

    @Override
    public void down(final Object o) {
        // depth rises before the call is forwarded, so later calls pass unshifted indices until
        // the matching up.
        ++this.depth;
        ((Applier)this.delegate).down(o);
    }

    @Override
    public void insertBottomUp(final int n, final Object o) {
        int offset;
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((Applier)this.delegate).insertBottomUp(n + offset, o);
    }

    @Override
    public void remove(final int n, final int n2) {
        int offset;
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((Applier)this.delegate).remove(n + offset, n2);
    }

    @Override
    public void move(final int n, final int n2, final int n3) {
        // Source and destination get the same shift, and the count n3 is passed through unchanged.
        final int offset = this.depth;
        int n4 = 0;
        if (offset == 0) {
            n4 = this.offset;
        }
        ((Applier)this.delegate).move(n + n4, n2 + n4, n3);
    }

    @Override
    public void clear() {
        ((Applier)this.delegate).clear();
    }

    @Override
    public void up() {
        // A depth of zero or less means there was no matching down, which is reported before the
        // decrement.
        if (this.depth <= 0) {
            RuntimeChecks.fail("OffsetApplier up called with no corresponding down");
        }
        --this.depth;
        ((Applier)this.delegate).up();
    }

    public OffsetApplier(final int offset, final int depth, final Cell delegate) {
        this.offset = offset;
        this.depth = depth;
        this.delegate = delegate;
    }

    /**
     * The no-arg form leaves delegate null, so it has to be set before any forwarding call or
     * resize.
     */
    public OffsetApplier() {
    }
}
