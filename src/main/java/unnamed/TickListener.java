package unnamed;

/**
 * Told the time in milliseconds at each tick (TimeListener gives a no-op default).
 */
public interface TickListener {
    void onTick(long timerMillis);
}
