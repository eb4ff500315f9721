package unnamed;

/**
 * A game state made of the groups found so far (ResetHelper.recordMove: more groups is progress).
 * GUESS: no game state of the files is known under this name; the same shape as PathState.
 */
public class GroupState {
    public java.util.List groups;
}
