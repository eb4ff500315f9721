package unnamed;

/**
 * The restart block of the indeterminate circular progress indicator (ProgressIndicator.circular: modifier, colour,
 * stroke width, track colour, stroke cap, gap size), called again with its last arguments.
 */
public final class TimedEffect implements un0 {
    public final Modifier4 modifier;
    public final long durationNanos;
    public final float amplitude;
    public final long delayNanos;
    public final boolean loop;
    public final float volume;
    private final int cap;

    /**
     * loop is true for any nonzero i. i2 is not stored.
     */
    public TimedEffect(Modifier4 modifier, long durationNanos, float amplitude, long delayNanos, int i, float volume, int i2) {
        this.modifier = modifier;
        this.durationNanos = durationNanos;
        this.amplitude = amplitude;
        this.delayNanos = delayNanos;
        this.loop = i != 0;
        this.cap = i;
        this.volume = volume;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        mo0 composer = (mo0) obj;
        ((Integer) obj2).getClass();
        ProgressIndicator.circular(
                this.modifier,
                this.durationNanos,
                this.amplitude,
                this.delayNanos,
                this.cap,
                this.volume,
                composer,
                sz.Z(391)
        );
        return fe3.a;
    }
}
