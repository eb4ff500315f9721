package unnamed;

/** A node whose content is chosen for its measured size: sizeResolver maps the size in sizeState to it. */
public final class SizedContentNode {
    public final SizeState sizeState = new SizeState();
    public final SizeResolver sizeResolver;

    public SizedContentNode(SizeResolver sizeResolver) {
        this.sizeResolver = sizeResolver;
    }

    /** Gives the content for a packed size. */
    public interface SizeResolver {
        Object resolve(long packedSize);
    }
}
