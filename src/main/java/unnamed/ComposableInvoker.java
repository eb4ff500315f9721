/*
 * Captures the arguments of one FloatMath.render call and replays them when f is invoked with a
 * composer. The constructor passes 2 to LambdaBase and narrows mode to a byte. f sets bit 0 of
 * flags, spreads the result with PuzzleUtils.spreadBits, and renders with the stored values.
 */
package unnamed;

public final class ComposableInvoker extends LambdaBase implements un0 {
    public final boolean enabled;
    public final Modifier4 modifier;
    public final ValueCallback valueCallback;
    public final ActionCallback actionCallback;
    public final String label;
    public final Color3 color;
    public final int flags;
    public final byte mode;

    public ComposableInvoker(boolean enabled, Modifier4 modifier, ValueCallback valueCallback, ActionCallback actionCallback,
            String label, Color3 color, int flags, int mode) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.valueCallback = valueCallback;
        this.actionCallback = actionCallback;
        this.label = label;
        this.color = color;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        mo0 current = (mo0) composer;
        ((Number) changed).intValue();
        int updated = PuzzleUtils.spreadBits(this.flags | 1);
        byte mode = this.mode;
        FloatMath.render(this.enabled, this.modifier, this.valueCallback, this.actionCallback, this.label, this.color, current, updated, mode);
        return fe3.a;
    }
}
