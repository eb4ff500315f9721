package unnamed;

/**
 * Set once a search runs out of time, so every level of the search stops.
 */
public final class TimeoutFlag {
    public boolean timedOut;
}
