/*
 * Holds a history plus running total, count and lastTime values; total and count start at zero.
 */
package unnamed;

public final class ProgressState {
    public final History history;
    public long total;
    public long count;
    public long lastTime;

    public ProgressState() {
        History size = HistoryDefaults.INSTANCE;
        this.history = new History();
        this.total = 0L;
        this.count = 0L;
    }
}
