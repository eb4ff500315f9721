package unnamed;

/** A node that adds semantics: TapListener nodes write their properties when the tree is read. */
public interface l60 {
}
