package unnamed;

/**
 * The payload of a kind-0 Handle (a handle that starts detached). GUESS: no file calls into it, so it has no members.
 */
public interface PayloadA {
}
