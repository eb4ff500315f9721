package unnamed;

/** The last constructor argument of a layer transformer (kept, not called here): its owner-side callback. */
public interface LayoutDirectionSource {
}
