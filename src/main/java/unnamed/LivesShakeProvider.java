package unnamed;

/**
 * The lives row's shake (kind 1, ArrowLevel.Content): read at draw time, a side offset in -1..1 that swings three
 * times and dies away while the last bump (the LayoutMetrics in bumpState, its inset running 0 to 1) plays; 0 with
 * no bump or with reduced motion. GUESS: the swing count and decay.
 */
public final class LivesShakeProvider implements fn0 {
    public final boolean reduceMotion;
    public final pt1 bumpState;
    public final byte kind;

    public LivesShakeProvider(boolean reduceMotion, pt1 bumpState, byte kind) {
        this.reduceMotion = reduceMotion;
        this.bumpState = bumpState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        Object bump = this.reduceMotion ? null : this.bumpState.getValue();
        if (!(bump instanceof LayoutMetrics)) {
            return Float.valueOf(0.0F);
        }
        float t = ((Number) ((LayoutMetrics) bump).inset.getValue()).floatValue();
        t = Math.max(0.0F, Math.min(1.0F, t));
        return Float.valueOf((float) Math.sin(t * 6.0 * Math.PI) * (1.0F - t));
    }
}
