package unnamed;

/** The plain timed node TimedNode.create makes: a timestamp and a link, no value of its own. */
public final class SimpleTimedNode extends TimedNode {
    public SimpleTimedNode(long timestamp) {
        super(timestamp);
    }

    /** Nothing to take over from the other node: this node carries no value besides its timestamp. */
    @Override
    public void link(TimedNode timedNode) {
    }

    @Override
    public TimedNode create(long timestamp) {
        return new SimpleTimedNode(timestamp);
    }
}
