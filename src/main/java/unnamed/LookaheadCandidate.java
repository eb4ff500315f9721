package unnamed;

/** A failed look-ahead link (Reason) under the name the what-if hint reads: kind = code. */
public final class LookaheadCandidate extends Reason {
    public final int kind;

    public LookaheadCandidate(int cell, int code, int amount) {
        super(cell, code, amount);
        this.kind = code;
    }
}
