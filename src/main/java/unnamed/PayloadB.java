package unnamed;

/**
 * The payload of a kind-1 Handle (a handle that starts attached). GUESS: no file calls into it, so it has no members.
 */
public interface PayloadB {
}
