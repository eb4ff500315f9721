package unnamed;

/**
 * The touch timings and distances of a layout's host (Compose's ViewConfiguration): from the
 * platform (AndroidTouchSettings) or fixed (TimingConfig). Each value has two spellings, each
 * defaulting to the other; an implementation gives one of them.
 */
public interface TouchSettings extends ViewConfigProvider {
    /** The longest gap between the taps of a double tap, in ms. */
    default long getDoubleTapTimeout() {
        return shortTimeoutMillis();
    }

    default long shortTimeoutMillis() {
        return getDoubleTapTimeout();
    }

    /** How long a press lasts before it is a long press, in ms. */
    default long getLongPressTimeout() {
        return longTimeoutMillis();
    }

    default long longTimeoutMillis() {
        return getLongPressTimeout();
    }

    /** The shortest gap between the taps of a double tap, in ms (none by default). */
    default long getDoubleTapMinTimeMillis() {
        return minIntervalMillis();
    }

    default long minIntervalMillis() {
        return 0L;
    }

    /** How far a pointer moves before it is a drag, in px. */
    @Override
    default float getTouchSlop() {
        return distanceThreshold();
    }

    default float distanceThreshold() {
        return getTouchSlop();
    }

    /** The fastest fling, in px per second (no limit unless given). */
    @Override
    default float getMaximumFlingVelocity() {
        return Float.MAX_VALUE;
    }
}
