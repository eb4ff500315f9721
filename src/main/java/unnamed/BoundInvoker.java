/*
 * A two-argument function that holds the arguments for one toggle row and draws it when called
 * with a Composer and an Integer. Each call forwards the six stored values to
 * ResetHelper.drawToggleRow, with the changed flags first passed through PuzzleUtils.spreadBits.
 */
package unnamed;

public final class BoundInvoker implements Function2 {
    public final boolean checked;
    public final Modifier4 modifier;
    public final boolean enabled;
    public final Callback colors;
    public final short changed;
    public final byte bitSet;

    public BoundInvoker(boolean checked, Modifier4 modifier, boolean enabled, Callback colors, int changed, int bitSet) {
        this.checked = checked;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = (short) changed;
        this.bitSet = (byte) bitSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 forces the lowest bit on before spreading, so a stored changed value of 4
        // is spread as 5.
        int spreadBits = PuzzleUtils.spreadBits(this.changed | 1);
        ResetHelper.drawToggleRow(this.checked, this.modifier, this.enabled, this.colors, composer, spreadBits, this.bitSet);
        return Unit.INSTANCE;
    }
}
