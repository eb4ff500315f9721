/*
 * Holds the arguments of one TechniqueItem call so it can be replayed later. When f is called, it
 * takes the composer, sets bit 0 of flags, passes the result through PuzzleUtils.spreadBits, and
 * calls TrainingScreensKt.TechniqueItem with the stored source, mapper, reducer and options. It
 * then returns fe3.a.
 */
package unnamed;

public final class BoundInvoker2 implements un0 {
    public final byte kind;
    public final PuzzleBoard source;
    public final Explanation mapper;
    public final HintStage reducer;
    public final Function1 options;
    public final int flags;

    public BoundInvoker2(PuzzleBoard source, Explanation mapper, HintStage reducer, Function1 options, int flags, byte kind) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
        this.reducer = reducer;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        int flags = this.flags;
        switch (kind) {
            case 0 -> {
                mo0 current = (mo0) composer;
                int updated = PuzzleUtils.spreadBits(flags | 1);
                TrainingScreensKt.TechniqueItem(this.source, this.mapper, this.reducer, this.options, current, updated);
                return unit;
            }
            default -> {
                mo0 current = (mo0) composer;
                int updated = PuzzleUtils.spreadBits(flags | 1);
                TrainingScreensKt.TechniqueItem(this.source, this.mapper, this.reducer, this.options, current, updated);
                return unit;
            }
        }
    }
}
