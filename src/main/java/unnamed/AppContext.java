package unnamed;

/**
 * A drag gesture's modifier node: elapsed since the last event, the gate an event must pass, whether the state
 * machine has started, and the channel of events it reads. Its coroutine scope is the node's (NodeEntry.scope).
 */
public class AppContext extends NodeEntry {
    public long elapsed;
    public Object /* used: check(Offset)*/ gate;
    public boolean started;
    public Object channel;
}
