package unnamed;

/**
 * A modifier node found by key when walking the tree: nodes with equal keys are visited
 * together. Implementers name the key getKind, getName or getDefaultValue; each default falls
 * through to the next, and the node's class is the key when none is given.
 */
public interface TraversableNode {

    default Object traversalKey() {
        return getKind();
    }

    default Object getKind() {
        return getName();
    }

    default Object getName() {
        return getDefaultValue();
    }

    default Object getDefaultValue() {
        return getClass();
    }
}
