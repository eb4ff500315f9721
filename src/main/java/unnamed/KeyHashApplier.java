package unnamed;

/**
 * The layout node's on-attach callback under another name (NodeCallback.ON_ATTACH), run once the
 * node's properties (key hash last) are set.
 */
public interface KeyHashApplier {
}
