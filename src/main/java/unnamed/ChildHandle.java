package unnamed;

/**
 * A child attached to a Handle (Handle.onAttach, addChildAt, removeChild, notifyChild take one). GUESS: no file
 * calls into it, so it has no members.
 */
public interface ChildHandle {
}
