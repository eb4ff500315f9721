/*
 * Two-argument function that, given a Composer, calls Cache.Switch when kind is 0 and
 * ComposeUtils.render for any other kind, passing the stored flag and action.
 */
package unnamed;

public final class ConditionalInvoker implements BiFunction {
    public final byte kind;
    public final boolean flag;
    public final ContentSource action;
    public final byte mode;

    public ConditionalInvoker(final boolean flag, final ContentSource action, final int i, final byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.action = action;
        // Only the low 8 bits of i are kept, so 0x102 is stored as 0x02.
        this.mode = (byte)i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        final byte mode = this.mode;
        final ContentSource action = this.action;
        final boolean flag = this.flag;
        // The low bit is forced on before interleaveBits, whichever branch runs.
        final int interleaveBits = ResultChecks.interleaveBits(mode | 0x1);
        switch (kind) {
            default: {
                ComposeUtils.render(flag, action, (Composer)composer, interleaveBits);
                return unit;
            }
            case 0: {
                // Here the composer must also be a ComposeContext, or the cast throws.
                Cache.Switch(flag, action, (ComposeContext) composer, interleaveBits);
                return unit;
            }
        }
    }
}
