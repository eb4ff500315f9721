package unnamed;

/**
 * No-argument factories by kind: the same lambda class as PuzzleSource (kind 11 TallyPuzzle's
 * walkthrough, 12 its current mark key state, 14 TargetPuzzle's walkthrough, 15 the TargetOp
 * serializer), so each kind runs PuzzleSource's body.
 */
public final class ByteWrapper implements Producer {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new PuzzleSource(this.kind).a();
    }
}
