package unnamed;

/** A goal not reached yet, as the result's praise names the nearest: its id, the steps remaining and its line. */
public final class AchievementProgress {
    public final String id;
    public final int remaining;
    public final String message;

    public AchievementProgress(String id, int remaining, String message) {
        this.id = id;
        this.remaining = remaining;
        this.message = message;
    }
}
