package unnamed;

/**
 * No-argument factories by kind: the same lambda class as PuzzleLevelSource (kind 18 WordWheelGame's
 * walkthrough, 19 its shuffle counter). a() runs PuzzleLevelSource's body each call; WordWheelGame
 * also reads one as a LazyValue, whose value is that body run once.
 */
public final class TaggedSupplier extends LazyValue implements fn0 {
    public final byte kind;

    public TaggedSupplier(byte kind) {
        super(new PuzzleLevelSource(kind));
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new PuzzleLevelSource(this.kind).a();
    }
}
