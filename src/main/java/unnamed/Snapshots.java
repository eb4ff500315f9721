package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The state observation core. There is one global view of every state (a state keeps one record),
 * so the snapshot calls of the files reduce to: a read reports the state to the innermost read
 * observer of the reading thread (a restart scope while composing, or an observer installed with
 * observeReads), and a write invalidates the restart scopes subscribed to the state and tells the
 * write listeners.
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

    public static final Snapshot global = new Snapshot(1L, null);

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
        return global;
    }

    /** The record to read; the read is recorded. */
    public static StateRecord readable(StateRecord record, Object state) {
        recordRead(state);
        return record;
    }

    /** The record as it is, without recording a read. */
    public static StateRecord current(StateRecord record) {
        return record;
    }

    /** The record to write to (the single record of the state). */
    public static StateRecord writable(StateRecord record, Object state, Object snapshot) {
        return record;
    }

    public static StateRecord overwritableRecord(StateRecord record, Object state, Object snapshot, StateRecord candidate) {
        return record;
    }

    public static void notifyWrite(Object snapshot, Object state) {
        stateWritten(state);
    }
}
