package unnamed;

/**
 * Statistics, all time on this device.
 */
public final class StatsRoute implements Route {
    public static final StatsRoute INSTANCE = new StatsRoute();

    private StatsRoute() {
    }

    @Override
    public String toString() {
        return "Stats";
    }
}
