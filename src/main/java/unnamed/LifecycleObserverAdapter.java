/*
 * Adapts lifecycle events to one of three targets, chosen by value. Mode 0 forwards start, resume
 * and stop to a DefaultObserver and then passes the event to an optional chained observer. Mode 1
 * waits for the first ON_START, unregisters itself and calls proceed on Flags. Mode 2, set by the
 * single-argument constructor, dispatches through reflected callbacks cached per observer class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements StateChangeObserver {

    public final byte value;

    /**
     * Holds the receiving object: a DefaultObserver, a LifecycleRegistry or an ObserverTarget,
     * depending on value.
     */
    public final Object savedState;

    /**
     * Holds the chained observer, the Flags, or the CallbackInfo, depending on value.
     */
    public final Object list;

    public LifecycleObserverAdapter(ObserverTarget observer) {
        this.value = 2;
        this.savedState = observer;
        CallbackCache cache = CallbackCache.INSTANCE;
        Class observerClass = observer.getClass();
        CallbackInfo info = (CallbackInfo) cache.callbacks.get(observerClass);
        // Reuses the class's cached callback info and builds it through the cache only on a miss.
        this.list = info == null ? cache.createInfo(observerClass, null) : info;
    }

    @Override
    public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
        byte value = this.value;
        Object savedState = this.savedState;
        Object list = this.list;
        switch (value) {
            case 0: {
                DefaultObserver observer = (DefaultObserver) savedState;
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        break;
                    case ON_START:
                        observer.onStart(owner);
                        break;
                    case ON_RESUME:
                        observer.onResume(owner);
                        break;
                    case ON_STOP:
                        observer.onStop(owner);
                        break;
                    case ON_ANY:
                        // ON_ANY is rejected here and the method returns without reaching the
                        // chained observer.
                        Errors.illegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Errors.noWhenBranchMatched();
                        return;
                }
                // Reached only for real events; ON_CREATE, ON_PAUSE and ON_DESTROY are passed on
                // to the chained observer without touching the DefaultObserver.
                StateChangeObserver next = (StateChangeObserver) list;
                if (next != null) {
                    next.onStateChanged(owner, event);
                }
                return;
            }
            case 1:
                // Unregistering before proceed makes this a one-shot reaction to the first
                // ON_START.
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleRegistry) savedState).removeObserver(this);
                    ((Flags) list).proceed();
                }
                return;
            default: {
                CallbackInfo info = (CallbackInfo) list;
                ObserverTarget target = (ObserverTarget) savedState;
                HashMap handlers = info.eventHandlers;
                // Event-specific handlers run before the ON_ANY handlers; both receive the actual
                // event.
                CallbackInfo.invokeCallbacks((List) handlers.get(event), owner, event, target);
                CallbackInfo.invokeCallbacks((List) handlers.get(LifecycleEvent.ON_ANY), owner, event, target);
                return;
            }
        }
    }

    /**
     * Caller supplies the mode byte and both payloads; their types must match what onStateChanged
     * casts them to for that mode.
     */
    public LifecycleObserverAdapter(Object arg1, Object arg2, byte arg3) {
        this.value = arg3;
        this.savedState = arg1;
        this.list = arg2;
    }
}
