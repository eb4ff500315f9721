package unnamed;

/**
 * One-argument functions over a board's connected groups, by kind. 13: the links board's animation predicate
 * (LinksPuzzle, for AnimStates.rememberAnimState): whether pair i's two dots are joined, so a pair's line animates
 * when it becomes joined (the same test LinksPuzzle uses to pass the pair's whole path rather than its start cell).
 */
public final class GroupLambda implements qn0 {
    public final ConnectedGroups groups;
    public final byte kind;

    public GroupLambda(ConnectedGroups groups, byte kind) {
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public final Object i(Object pair) {
        switch (this.kind) {
            case 13:
                return this.groups.isConnected(((Integer) pair).intValue());
            default:
                throw new IllegalArgumentException("GroupLambda has no kind " + this.kind);
        }
    }
}
