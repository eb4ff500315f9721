/*
 * Captures every argument of SunMoonPuzzle.drawCell except the composer, and replays the call with
 * the composer passed to f. The second argument must be a non-null Integer, but its value is not
 * used.
 */
package unnamed;

public final class ContentInvoker2 implements un0 {
    public final SunMoonPuzzle target;
    public final fn0 onClick;
    public final boolean enabled;
    public final boolean focused;
    public final PieceType config;
    public final ShapeSpec shape;
    public final long duration;
    public final Modifier4 modifier;
    /**
     * These are the caller's flags. f always adds bit 0 and runs them through spreadBits before
     * drawCell receives them.
     */
    public final int flags;

    public ContentInvoker2(SunMoonPuzzle target, PieceType config, boolean enabled, boolean focused, Modifier4 modifier, ShapeSpec shape, long duration, fn0 onClick, int flags) {
        this.target = target;
        this.config = config;
        this.enabled = enabled;
        this.focused = focused;
        this.modifier = modifier;
        this.shape = shape;
        this.duration = duration;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object f(Object object, Object object2) {
        mo0 composer = (mo0)object;
        ((Integer) object2).getClass();
        // This follows the same flag conversion as ComposeInvoker.f.
        int changedFlags = PuzzleUtils.spreadBits(this.flags | 1);
        this.target.drawCell(this.config, this.enabled, this.focused, this.modifier, this.shape, this.duration, this.onClick, composer, changedFlags);
        return fe3.a;
    }
}
