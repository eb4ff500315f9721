package unnamed;

/**
 * An event under one name for two uses: a back gesture step (swipe edge, progress, touch position,
 * frame time; what CompatHelpers.toBackEventCompat makes) and an archive record of a played
 * puzzle (game id, title, date, difficulty, count, its key): the app's completions are such records (Completion
 * extends it).
 */
public class Event {
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;

    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public final Object key;
    public final String gameId;
    public final String title;
    public final CalendarDate date;
    public final Difficulty difficulty;
    public final int count;

    public Event(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
        this.key = null;
        this.gameId = null;
        this.title = null;
        this.date = null;
        this.difficulty = null;
        this.count = 0;
    }

    public Event(Object key, String gameId, String title, CalendarDate date, Difficulty difficulty, int count) {
        this.swipeEdge = EDGE_LEFT;
        this.progress = 0.0f;
        this.touchX = 0.0f;
        this.touchY = 0.0f;
        this.frameTimeMillis = 0L;
        this.key = key;
        this.gameId = gameId;
        this.title = title;
        this.date = date;
        this.difficulty = difficulty;
        this.count = count;
    }

    public int getSwipeEdge() {
        return swipeEdge;
    }

    public float getProgress() {
        return progress;
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    public long getFrameTimeMillis() {
        return frameTimeMillis;
    }

    @Override
    public String toString() {
        return gameId == null
                ? "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge
                        + ", frameTimeMillis=" + frameTimeMillis + '}'
                : "Event(gameId=" + gameId + ", title=" + title + ", date=" + date + ", difficulty=" + difficulty + ", count=" + count + ")";
    }
}
