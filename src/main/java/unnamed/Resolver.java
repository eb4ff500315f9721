package unnamed;

/**
 * Turns a value into the one this node or function stands for: a parent-data node rewrites the
 * parent data it is given (modify), a suspending lookup resolves with its continuation (resolve).
 * Implementers name the step either way; each name leads to the other.
 */
public interface Resolver {
    default Object resolve(Object value) {
        return modify(value);
    }

    default Object modify(Object value) {
        return resolve(value);
    }
}
