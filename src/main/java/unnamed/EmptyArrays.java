package unnamed;

/**
 * A shared empty array of longs.
 */
public abstract class EmptyArrays {

    public static final long[] EMPTY_LONGS;
    public static final int[] EMPTY_INTS = new int[0];
    public static final int[] INTS = EMPTY_INTS;
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    static {
        new LongArrayList(0);
        // Being zero-length, one shared instance has no contents that anyone could change.
        EMPTY_LONGS = new long[0];
    }

    /** kotlinx's compactArray(): the list's descriptors as an array, an empty one for a null or empty list. */
    public static TypeDescriptor[] toDescriptorArray(java.util.List descriptors) {
        if (descriptors == null || descriptors.isEmpty()) {
            return new TypeDescriptor[0];
        }
        return (TypeDescriptor[]) descriptors.toArray(new TypeDescriptor[0]);
    }

    /** requireLayoutNode(): the layout node an attached modifier node belongs to (NodeEntry.requireLayoutNode). */
    public static ComposeTypes requireNode(NodeEntry node) {
        return node.requireLayoutNode();
    }
}
