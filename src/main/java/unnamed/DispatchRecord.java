package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller of DispatchNodes (ValueConverter2 kinds 24/25): a pending value/key/action it
 * commits, the nodes it has scheduled for an update, and a registry of entries by key.
 * GUESS (values2-w13): nothing builds those kinds; the bodies are the plainest reading of the names.
 */
public class DispatchRecord {
    /** What a node's update comes from: its current value, or an updater to run instead. */
    public interface Source {
        Object getCurrent();

        qn0 getUpdater();
    }

    /** Hears of entries removed from the registry. */
    public interface Observer {
        void onRemoved(NodeKey key);
    }

    /** While locked nothing is committed or scheduled. */
    public boolean locked;
    public Object pendingValue;
    public Object pendingKey;
    public qn0 pendingAction;
    /** The last committed value. */
    public Object committed;
    public NodeRegistry registry;
    public Observer observer;
    /** Nodes waiting for an update, with their packed constraints and delay. */
    public final List<Object[]> scheduled = new ArrayList<>();

    /** Runs the pending action on the pending value, keeps the value as committed and clears the pending fields. */
    public void commit() {
        Object value = pendingValue;
        qn0 action = pendingAction;
        pendingValue = null;
        pendingKey = null;
        pendingAction = null;
        committed = value;
        if (action != null) {
            action.i(value);
        }
    }

    public void scheduleUpdate(DispatchNode node, long constraints, long delay) {
        scheduled.add(new Object[]{node, constraints, delay});
    }

    /** Takes the entry out of the registry (whatever key holds it). */
    public void removeEntry(Disposable entry) {
        if (registry == null) {
            return;
        }
        Object[] keys = registry.keys;
        Object[] values = registry.values;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == entry && keys[i] != null) {
                registry.remove(keys[i]);
                return;
            }
        }
    }
}
