/*
 * Holds a label, a long index and a time narrowed from long to int.
 */
package unnamed;

public final class TimedLabel {
    public final String label;
    public final int timeMillis;
    public final long index;

    public TimedLabel(String str, long j, long l) {
        this.label = str;
        this.timeMillis = (int) l;
        this.index = j;
    }
}
