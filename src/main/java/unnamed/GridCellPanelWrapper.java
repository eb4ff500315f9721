/*
 * Captures every argument of one SharedUtilsKt.GridCellPanel call so the call can be run again
 * later with a given Composer. invoke only casts its incoming int. It passes GridCellPanel the
 * stored changed value with bit 0 forced on, plus the stored flag byte, each first sent through
 * PuzzleUtils.spreadBits.
 */
package unnamed;

public final class GridCellPanelWrapper implements Function2 {
    public final Modifier4 modifier;
    public final IntPair pair;
    public final ElementState element;
    public final SelectionColors colors;
    public final ValueHolder2 holder;
    public final boolean enabled;
    public final InteractionSource source;
    public final Modifier3 leading;
    public final Modifier2 trailing;
    public final SuspendFunction1 onClick;
    public final int changed;
    public final byte flagsByte;

    public GridCellPanelWrapper(
        Modifier4 modifier,
        IntPair pair,
        ElementState element,
        SelectionColors colors,
        ValueHolder2 holder,
        boolean enabled,
        InteractionSource source,
        Modifier3 leading,
        Modifier2 trailing,
        SuspendFunction1 onClick,
        int changed,
        int flagsByte
    ) {
        this.modifier = modifier;
        this.pair = pair;
        this.element = element;
        this.colors = colors;
        this.holder = holder;
        this.enabled = enabled;
        this.source = source;
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.changed = changed;
        // Only the low 8 bits of the flags survive this narrowing; 0x1FF would be stored as (byte)
        // -1.
        this.flagsByte = (byte)flagsByte;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set on the stored value before spreading; for example, a stored 0x10 is
        // sent as 0x11.
        int changedBits = PuzzleUtils.spreadBits(this.changed | 1);
        int flagBits = PuzzleUtils.spreadBits(this.flagsByte);

        SharedUtilsKt.GridCellPanel(
            this.modifier,
            this.pair,
            this.element,
            this.colors,
            this.holder,
            this.enabled,
            this.source,
            this.leading,
            this.trailing,
            this.onClick,
            composer,
            changedBits,
            flagBits
        );

        return Unit.INSTANCE;
    }
}
