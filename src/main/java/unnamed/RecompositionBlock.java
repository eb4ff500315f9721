/*
 * Stored arguments for calling SunMoonPuzzle.Render again. f takes a composer and an Integer, then
 * calls Render with the kept values. The kept change mask is passed with bit 1 set, through sz.Z.
 * Both branches of the kind switch make the same call.
 */
package unnamed;

public final class RecompositionBlock implements un0 {
    public final byte kind;
    public final SunMoonPuzzle state;
    public final PieceType params;
    public final boolean lazy;
    public final boolean force;
    public final rp1 context;
    public final ActionHandler options;
    public final long key;
    public final fn0 content;
    public final int changed;
    public final byte bitFlags;

    public RecompositionBlock(SunMoonPuzzle puzzle, PieceType piece, boolean lazy, boolean force, rp1 modifier, ActionHandler handler, long key, fn0 content, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.state = puzzle;
        this.params = piece;
        this.lazy = lazy;
        this.force = force;
        this.context = modifier;
        this.options = handler;
        this.key = key;
        this.content = content;
        this.changed = changed;
        // defaults is narrowed to a byte, so only its low 8 bits reach Render. For example, 0x1FF
        // becomes -1.
        this.bitFlags = (byte) defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        fe3 unit = fe3.a;
        int changed = this.changed;
        // Any kind value, 0 or not, ends in an identical Render call.
        switch (kind) {
            case 0: {
                mo0 composer = (mo0) obj;
                ((Integer) obj2).getClass();
                // changed | 1 forces the lowest bit on before sz.Z, whatever mask was stored.
                state.Render(this.params, this.lazy, this.force, this.context, this.options, this.key, this.content, composer, sz.Z(changed | 1), this.bitFlags);
                return unit;
            }

            default: {
                mo0 composer = (mo0) obj;
                ((Integer) obj2).getClass();
                // The second argument is only cast and null-checked; its value is never used.
                state.Render(this.params, this.lazy, this.force, this.context, this.options, this.key, this.content, composer, sz.Z(changed | 1), this.bitFlags);
                return unit;
            }
        }
    }
}
