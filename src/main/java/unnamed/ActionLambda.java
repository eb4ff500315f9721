package unnamed;

/** A lambda over owner, chosen by kind (kind 29: Repository.kt's dispatcher0). GUESS: only built there. */
public final class ActionLambda {
    public final Object owner;
    public final byte kind;

    public ActionLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
