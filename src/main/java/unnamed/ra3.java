package unnamed;

/** A node found by key when walking the node tree (traversable node). */
public interface ra3 {
    Object traverseKey();
}
