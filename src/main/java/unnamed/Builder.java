package unnamed;

/** A primitive array builder (kotlinx's PrimitiveArrayBuilder): position is the element count. */
public abstract class Builder extends ArrayBuilder {
    /** Makes room for one more element. */
    public static void ensureCapacityDefault(ArrayBuilder builder) {
        ArrayBuilder.ensureCapacity(builder);
    }
}
