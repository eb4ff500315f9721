package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The state observation core and the snapshots' record calls. A read reports the state to the
 * innermost read observer of the reading thread (a restart scope while composing, or an observer
 * installed with observeReads), and a write in the global snapshot invalidates the restart scopes
 * subscribed to the state and tells the write listeners. A state keeps a chain of records, each
 * stamped with the id of the snapshot that wrote it: a snapshot reads the newest record it may see
 * (id not above its own, not of a snapshot that was open when it was taken), and writes its own
 * record, so writes in a snapshot taken from the global one (ot1) stay its own until applied.
 */
public class Snapshots {
    public static final Object lock = new Object();

    /** Told of each state read while it is installed. */
    public interface ReadObserver {
        void onRead(Object state);
    }

    /** Told when a state it subscribed to is written. */
    public interface Subscriber {
        void onStateChanged(Object state);
    }

    /** Told of each state written. */
    public interface WriteListener {
        void onWrite(Object state);
    }

    public static final Snapshot global = new GlobalSnapshot(1L, SparseLongSet.EMPTY, null, null);

    /** The snapshot entered on each thread (Snapshot.enter); none means the global one. */
    static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    /**
     * The composition local FlowUtils2 provides its remembered view effect through to the content it
     * wraps (nothing is read outside such a provider: the default is null).
     */
    public static final LocalKey LOCAL = LocalKey.withDefault("LocalViewEffect", null);

    /** Global write observers: functions of the state written, called on every write. */
    public static List observers = new ArrayList();
    /** Apply observers: functions of (set of states written, snapshot), called by advance. */
    public static List applyObservers = new ArrayList();
    private static java.util.LinkedHashSet<Object> written = new java.util.LinkedHashSet<>();

    private static final ThreadLocal<ArrayList<ReadObserver>> READERS = ThreadLocal.withInitial(ArrayList::new);
    private static final IdentityHashMap<Object, LinkedHashSet<Subscriber>> SUBSCRIBERS = new IdentityHashMap<>();
    private static final ArrayList<WriteListener> WRITE_LISTENERS = new ArrayList<>();

    protected Snapshots() {
    }

    public static void pushReadObserver(ReadObserver observer) {
        READERS.get().add(observer);
    }

    public static void popReadObserver(ReadObserver observer) {
        ArrayList<ReadObserver> stack = READERS.get();
        int index = stack.lastIndexOf(observer);
        if (index >= 0) {
            stack.remove(index);
        }
    }

    /** Runs block (a no-argument function) with observer told of every state it reads. */
    public static Object observeReads(ReadObserver observer, Object block) {
        pushReadObserver(observer);
        try {
            return Composer.call(block);
        } finally {
            popReadObserver(observer);
        }
    }

    /** Runs block without reporting its reads to anyone. */
    public static Object withoutReadObservation(Object block) {
        ArrayList<ReadObserver> stack = READERS.get();
        ArrayList<ReadObserver> saved = new ArrayList<>(stack);
        stack.clear();
        try {
            return Composer.call(block);
        } finally {
            stack.addAll(saved);
        }
    }

    public static void recordRead(Object state) {
        ArrayList<ReadObserver> stack = READERS.get();
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).onRead(state);
        }
    }

    public static void subscribe(Object state, Subscriber scope) {
        synchronized (lock) {
            LinkedHashSet<Subscriber> scopes = SUBSCRIBERS.get(state);
            if (scopes == null) {
                scopes = new LinkedHashSet<>();
                SUBSCRIBERS.put(state, scopes);
            }
            scopes.add(scope);
        }
    }

    public static void unsubscribe(Object state, Subscriber scope) {
        synchronized (lock) {
            LinkedHashSet<Subscriber> scopes = SUBSCRIBERS.get(state);
            if (scopes != null) {
                scopes.remove(scope);
                if (scopes.isEmpty()) {
                    SUBSCRIBERS.remove(state);
                }
            }
        }
    }

    /** Whether anything is subscribed to state. */
    public static boolean hasSubscribers(Object state) {
        synchronized (lock) {
            return SUBSCRIBERS.containsKey(state);
        }
    }

    public static void addWriteListener(WriteListener listener) {
        synchronized (lock) {
            WRITE_LISTENERS.add(listener);
        }
    }

    public static void removeWriteListener(WriteListener listener) {
        synchronized (lock) {
            WRITE_LISTENERS.remove(listener);
        }
    }

    /** A state was written: its readers are invalidated and the write listeners told. */
    public static void stateWritten(Object state) {
        List<Subscriber> scopes;
        List<WriteListener> listeners;
        List<Object> globalObservers;
        synchronized (lock) {
            LinkedHashSet<Subscriber> subscribed = SUBSCRIBERS.get(state);
            scopes = subscribed == null ? new ArrayList<>() : new ArrayList<>(subscribed);
            listeners = new ArrayList<>(WRITE_LISTENERS);
            globalObservers = new ArrayList<Object>(observers);
            written.add(state);
        }
        for (Subscriber scope : scopes) {
            scope.onStateChanged(state);
        }
        for (WriteListener listener : listeners) {
            listener.onWrite(state);
        }
        for (Object observer : globalObservers) {
            Composer.call(observer, state);
        }
    }

    /** Tells the apply observers which states were written since the last advance. */
    public static void advance() {
        java.util.Set<Object> changed;
        List<Object> targets;
        synchronized (lock) {
            if (written.isEmpty()) {
                return;
            }
            changed = written;
            written = new java.util.LinkedHashSet<>();
            targets = new ArrayList<Object>(applyObservers);
        }
        for (Object observer : targets) {
            Composer.call(observer, changed, global);
        }
    }

    public static void advance(Object snapshot) {
        advance();
    }

    // ---- the record calls of the snapshot-style states

    public static Snapshot currentSnapshot() {
        Snapshot snapshot = CURRENT.get();
        return snapshot != null ? snapshot : global;
    }

    /**
     * The newest record of the chain from first that a snapshot with the given id and invalid set
     * sees: written by no later snapshot, by none of invalid, and not abandoned (id 0).
     */
    static StateRecord pick(StateRecord first, long id, SparseLongSet invalid) {
        StateRecord best = null;
        for (StateRecord record = first; record != null; record = record.next) {
            long recordId = record.snapshotId;
            if (recordId != 0L && recordId <= id && !invalid.contains(recordId) && (best == null || best.snapshotId < recordId)) {
                best = record;
            }
        }
        if (best == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        }
        return best;
    }

    /** The record snapshot sees; the global snapshot sees no record of a snapshot still open. */
    static StateRecord pick(StateRecord first, Snapshot snapshot) {
        return pick(first, snapshot.id, snapshot == global ? Shared.current : snapshot.invalid);
    }

    /** The record to read; the read is recorded. */
    public static StateRecord readable(StateRecord record, Object state) {
        recordRead(state);
        Snapshot snapshot = currentSnapshot();
        Object observer = snapshot.getReadObserver();
        if (observer != null) {
            Composer.call(observer, state);
        }
        return pick(record, snapshot);
    }

    /** The record the current snapshot sees, without recording a read. */
    public static StateRecord current(StateRecord record) {
        return pick(record, currentSnapshot());
    }

    /** The record to write to in snapshot, holding the value it sees. */
    public static StateRecord writable(StateRecord record, Object state, Object snapshot) {
        Snapshot target = (Snapshot) snapshot;
        target.rejectWrite(state);
        return writableFrom(record, state, target, pick(record, target));
    }

    /** The record to write to in snapshot, for a write that replaces the whole value of candidate. */
    public static StateRecord overwritableRecord(StateRecord record, Object state, Object snapshot, StateRecord candidate) {
        Snapshot target = (Snapshot) snapshot;
        target.rejectWrite(state);
        return writableFrom(record, state, target, candidate);
    }

    /**
     * Called under lock. A record the snapshot wrote itself is written in place; so is the global
     * snapshot's record while no other snapshot is open (the rest of the chain is then dropped where
     * the state can take a new first record). Otherwise a copy of readable stamped with the
     * snapshot's id goes into the chain after first, and abandoned records leave it.
     */
    private static StateRecord writableFrom(StateRecord first, Object state, Snapshot snapshot, StateRecord readable) {
        SparseLongSet open = Shared.current;
        if (snapshot == global && open.lowWord == 0L && open.highWord == 0L && open.extraValues == null) {
            if (state instanceof StateBase && (readable != first || readable.next != null)) {
                readable.next = null;
                ((StateBase) state).setStateRecord(readable);
            }
            return readable;
        }
        if (snapshot instanceof ot1 && snapshot != global) {
            ((ot1) snapshot).modified.put(state, first);
        }
        if (readable.snapshotId == snapshot.id) {
            return readable;
        }
        StateRecord created = readable.copy(snapshot.id);
        for (StateRecord record = first; record.next != null; ) {
            if (record.next.snapshotId == 0L) {
                record.next = record.next.next;
            } else {
                record = record.next;
            }
        }
        created.next = first.next;
        first.next = created;
        return created;
    }

    /** A state was written in snapshot: a write in the global snapshot is told now, one in another snapshot to its write observer. */
    public static void notifyWrite(Object snapshot, Object state) {
        if (snapshot == global) {
            stateWritten(state);
            return;
        }
        Object observer = ((Snapshot) snapshot).getWriteObserver();
        if (observer != null) {
            Composer.call(observer, state);
        }
    }
}
