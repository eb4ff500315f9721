/*
 * Abstract node in a singly linked chain that carries a timestamp. create returns a
 * SimpleTimedNode by default, and subclasses define link.
 */
package unnamed;

public abstract class TimedNode {
    public TimedNode next;
    public long timestamp;

    public TimedNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public TimedNode create(long timestamp) {
        return new SimpleTimedNode(timestamp);
    }

    public abstract void link(TimedNode timedNode);
}
