package unnamed;

/** Touch thresholds: slop in dp, long-press and double-tap timeouts in milliseconds. */
public final class PointerConfig {
    public final float touchSlopDp;
    public final long longPressTimeoutMillis;
    public final long doubleTapTimeoutMillis;

    /** The platform's values: 8 dp slop, the system long-press and double-tap timeouts. */
    public PointerConfig() {
        this(8.0f, android.view.ViewConfiguration.getLongPressTimeout(), android.view.ViewConfiguration.getDoubleTapTimeout());
    }

    public PointerConfig(float touchSlopDp, long longPressTimeoutMillis, long doubleTapTimeoutMillis) {
        this.touchSlopDp = touchSlopDp;
        this.longPressTimeoutMillis = longPressTimeoutMillis;
        this.doubleTapTimeoutMillis = doubleTapTimeoutMillis;
    }
}
