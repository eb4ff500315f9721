/*
 * Keeps an owner's lifecycle state and an insertion-ordered map from each observer to the last
 * state it was told, and brings every observer to the registry's state one event at a time.
 * moveToState records the new state, then sync alternates backwardPass (newest first, downward
 * events) and forwardPass (oldest first, upward events) until the first and last entries both
 * match it. addObserver raises a new entry step by step to a target capped by the entry added
 * before it and by parentStates. handlingEvent, addingObserverCounter and newEventOccurred let a
 * state change made inside a callback cut the running pass short, so the outer loop restarts from
 * the new state.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an owner's lifecycle state and brings each observer to it, one event at a time and in the
 * order the observers were added (moving down, newest first).
 */
public class LifecycleRegistry implements LifecycleOwner, CompositionHandle {
    /**
     * When true, checkThread makes setCurrentState, handleLifecycleEvent, addObserver and
     * removeObserver throw if called off the main looper's thread.
     */
    public final boolean enforceMainThread;
    /**
     * Held weakly; once the owner is collected, addObserver registers without dispatching and sync
     * throws.
     */
    public final WeakReference ownerRef;
    /**
     * Insertion order matters: addObserver caps a new entry at its predecessor's state, and the
     * passes raise oldest first and lower newest first, so isSynced only compares the first and
     * last entries.
     */
    public final LinkedHashMap observers = new LinkedHashMap();
    public LifecycleState state = LifecycleState.INITIALIZED;
    /**
     * Always assigned together with state in moveToState; getCurrentState reads state.
     */
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /**
     * Counts addObserver calls in progress, nested ones included; while nonzero, moveToState only
     * flags the change for the running loop.
     */
    public int addingObserverCounter;
    public boolean handlingEvent;
    /**
     * Set when the state changes during a dispatch; both passes stop at their next check, and sync
     * clears it at the start of each round.
     */
    public boolean newEventOccurred;
    /**
     * Stack of states for the callbacks running right now; calculateTargetState caps at its top,
     * so an observer added inside a callback is not brought past the observer whose callback is
     * running.
     */
    public final ArrayList parentStates = new ArrayList();

    public LifecycleRegistry(ChannelHub owner, boolean enforceMainThread) {
        this.enforceMainThread = enforceMainThread;
        this.ownerRef = new WeakReference(owner);
    }

    /**
     * Defaults to enforcing the main thread.
     */
    public LifecycleRegistry(ChannelHub owner) {
        this(owner, true);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this;
    }

    public final LifecycleState getCurrentState() {
        return this.state;
    }

    /**
     * Jumps straight to target, but sync still sends each intermediate event to every observer.
     */
    public final void setCurrentState(LifecycleState target) {
        checkThread("setCurrentState");
        moveToState(target);
    }

    /**
     * ON_ANY and the sharing commands throw IllegalArgumentException from getTargetState;
     * ON_PAUSE, for example, targets STARTED, and sync then sends ON_PAUSE to observers at
     * RESUMED.
     */
    public final void handleLifecycleEvent(LifecycleEvent event) {
        checkThread("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    public final void handleEvent(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    public final void dispatch(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    @Override
    public final void addObserver(Object observer) {
        checkThread("addObserver");
        // A new entry starts at INITIALIZED, or DESTROYED on a destroyed registry.
        LifecycleState initial = this.state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        ObserverWithState entry = new ObserverWithState(observer, initial);
        // A duplicate add is ignored and the existing entry keeps its state; the entry built above
        // is dropped.
        if (this.observers.containsKey(observer)) {
            return;
        }
        this.observers.put(observer, entry);
        ChannelHub owner = (ChannelHub) this.ownerRef.get();
        if (owner == null) {
            return;
        }
        // True when called from a callback or a nested addObserver; then only the outermost call
        // runs sync.
        boolean reentrant = this.addingObserverCounter != 0 || this.handlingEvent;
        LifecycleState target = calculateTargetState(observer);
        this.addingObserverCounter++;
        // The target is recomputed after each event because a callback may change the state or
        // remove this observer, which the containsKey check catches.
        while (entry.state.compareTo(target) < 0 && this.observers.containsKey(observer)) {
            // Pushed before the event so observers added inside this callback stop at this
            // observer's state.
            this.parentStates.add(entry.state);
            LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatchEvent(owner, event);
            this.parentStates.remove(this.parentStates.size() - 1);
            target = calculateTargetState(observer);
        }
        if (!reentrant) {
            sync();
        }
        this.addingObserverCounter--;
    }

    @Override
    public final void removeObserver(Object observer) {
        checkThread("removeObserver");
        this.observers.remove(observer);
    }

    /**
     * The lower of the registry's state, the state of the entry just before this observer (found
     * by identity) and the top of parentStates, in LifecycleState's declared order.
     */
    public final LifecycleState calculateTargetState(Object observer) {
        LifecycleState previous = null;
        for (Object o : this.observers.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (e.getKey() == observer) {
                break;
            }
            previous = ((ObserverWithState) e.getValue()).state;
        }
        LifecycleState parent = this.parentStates.isEmpty() ? null : (LifecycleState) this.parentStates.get(this.parentStates.size() - 1);
        return min(min(this.state, previous), parent);
    }

    /**
     * A null b means no cap and a tie returns a; a must not be null.
     */
    public static LifecycleState min(LifecycleState a, LifecycleState b) {
        return (b == null || a.compareTo(b) <= 0) ? a : b;
    }

    public final void moveToState(LifecycleState next) {
        LifecycleState current = this.state;
        if (current == next) {
            return;
        }
        // A lifecycle that was never created cannot be destroyed.
        if (current == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + current + " in component " + this.ownerRef.get());
        }
        this.state = next;
        this.currentState = next;
        // A dispatch or add is already running; it will see the new state, so this call only flags
        // it.
        if (this.handlingEvent || this.addingObserverCounter != 0) {
            this.newEventOccurred = true;
            return;
        }
        this.handlingEvent = true;
        sync();
        this.handlingEvent = false;
        // Observers are told of the destruction first, then all dropped.
        if (this.state == LifecycleState.DESTROYED) {
            this.observers.clear();
        }
    }

    /**
     * The loop walks every entry only to find the last; an empty map counts as synced.
     */
    public final boolean isSynced() {
        if (this.observers.isEmpty()) {
            return true;
        }
        LifecycleState eldest = null;
        LifecycleState newest = null;
        for (Object v : this.observers.values()) {
            LifecycleState s = ((ObserverWithState) v).state;
            if (eldest == null) {
                eldest = s;
            }
            newest = s;
        }
        return eldest == newest && this.state == newest;
    }

    public final void sync() {
        ChannelHub owner = (ChannelHub) this.ownerRef.get();
        if (owner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        // Each round lowers observers above the registry state, then raises those below it unless
        // an event arrived during the backward pass.
        while (!isSynced()) {
            this.newEventOccurred = false;
            ObserverWithState eldest = (ObserverWithState) this.observers.values().iterator().next();
            if (this.state.compareTo(eldest.state) < 0) {
                backwardPass(owner);
            }
            ObserverWithState newest = null;
            for (Object v : this.observers.values()) {
                newest = (ObserverWithState) v;
            }
            if (!this.newEventOccurred && newest != null && this.state.compareTo(newest.state) > 0) {
                forwardPass(owner);
            }
        }
        this.newEventOccurred = false;
    }

    /**
     * Iterates a copy of the keys so callbacks can add or remove observers; a removed key yields
     * null and is skipped, and observers added mid-pass were already raised by addObserver.
     */
    public final void forwardPass(ChannelHub owner) {
        ArrayList keys = new ArrayList(this.observers.keySet());
        for (Object key : keys) {
            if (this.newEventOccurred) {
                return;
            }
            ObserverWithState entry = (ObserverWithState) this.observers.get(key);
            while (entry != null && entry.state.compareTo(this.state) < 0 && !this.newEventOccurred && this.observers.containsKey(key)) {
                this.parentStates.add(entry.state);
                LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event up from " + entry.state);
                }
                entry.dispatchEvent(owner, event);
                this.parentStates.remove(this.parentStates.size() - 1);
            }
        }
    }

    /**
     * Newest first, pushing each down event's target state so an observer added in the callback is
     * not raised above it.
     */
    public final void backwardPass(ChannelHub owner) {
        ArrayList keys = new ArrayList(this.observers.keySet());
        for (int i = keys.size() - 1; i >= 0; i--) {
            if (this.newEventOccurred) {
                return;
            }
            Object key = keys.get(i);
            ObserverWithState entry = (ObserverWithState) this.observers.get(key);
            while (entry != null && entry.state.compareTo(this.state) > 0 && !this.newEventOccurred && this.observers.containsKey(key)) {
                LifecycleEvent event = LifecycleEvent.downFrom(entry.state);
                if (event == null) {
                    throw new IllegalStateException("no event down from " + entry.state);
                }
                this.parentStates.add(event.getTargetState());
                entry.dispatchEvent(owner, event);
                this.parentStates.remove(this.parentStates.size() - 1);
            }
        }
    }

    public final void checkThread(String method) {
        if (this.enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    /**
     * Tells one observer of an event, whichever observer interface it implements.
     */
    public static void send(Object observer, ChannelHub owner, LifecycleEvent event) {
        // The first matching interface wins, so an observer implementing several gets one call;
        // one matching none is told nothing while its recorded state still advances.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        } else if (observer instanceof LifecycleObserver) {
            ((LifecycleObserver) observer).onStateChanged(owner, event);
        } else if (observer instanceof StateChangeObserver) {
            ((StateChangeObserver) observer).onStateChanged(owner, event);
        } else if (observer instanceof DefaultObserver) {
            // One method per event, through the first commit's adapter (mode 0, no next observer).
            new LifecycleObserverAdapter(observer, null, (byte) 0).onStateChanged(owner, event);
        }
    }

    /**
     * The state last told to one observer; the map entry the passes compare and advance.
     */
    public static final class ObserverWithState {
        public LifecycleState state;
        public final Object observer;

        public ObserverWithState(Object observer, LifecycleState initialState) {
            this.observer = observer;
            this.state = initialState;
        }

        public final void dispatchEvent(ChannelHub owner, LifecycleEvent event) {
            LifecycleState newState = event.getTargetState();
            // During the callback the state sits at the lower of old and new, so neighbours added
            // meanwhile are capped there; if the callback throws, it stays there.
            this.state = min(this.state, newState);
            send(this.observer, owner, event);
            this.state = newState;
        }
    }
}
