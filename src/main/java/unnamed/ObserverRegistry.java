/*
 * Indexes observer methods by lifecycle event and calls them by reflection. The constructor keeps
 * the caller's method-to-event map itself as observerEventTypes and builds the reverse index
 * observersByEventType, one list per event. notifyObservers takes one such list and calls each
 * method on the target, passing zero, one or two arguments according to its call type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObserverRegistry {
    public final HashMap<ObserverMethod, LifecycleEvent> observerEventTypes;
    public final HashMap<LifecycleEvent, List<ObserverMethod>> observersByEventType;

    public ObserverRegistry(HashMap<ObserverMethod, LifecycleEvent> eventTypesByObserver) {
        this.observerEventTypes = eventTypesByObserver;
        this.observersByEventType = new HashMap<>();
        // Methods mapped to the same event share one list; each method appears at most once, since
        // map keys are unique.
        for (Map.Entry<ObserverMethod, LifecycleEvent> entry : eventTypesByObserver.entrySet()) {
            ObserverMethod method = entry.getKey();
            LifecycleEvent eventType = entry.getValue();
            List<ObserverMethod> eventMethods = this.observersByEventType.get(eventType);
            if (eventMethods == null) {
                eventMethods = new ArrayList<>();
                this.observersByEventType.put(eventType, eventMethods);
            }
            eventMethods.add(method);
        }
    }

    /**
     * A null list, such as the result of looking up an event with no observers, does nothing;
     * otherwise methods run from last to first.
     */
    public static void notifyObservers(List<ObserverMethod> methods, ChannelHub eventSource, LifecycleEvent eventType, ObserverMarker eventTarget) {
        if (methods != null) {
            for (int i = methods.size() - 1; i >= 0; i--) {
                ObserverMethod eventMethod = methods.get(i);
                Method method = eventMethod.method;
                try {
                    // the call type tells how many arguments the observer method takes
                    byte callType = eventMethod.callType;
                    // A call type other than 0, 1 or 2 matches no case, so that method is skipped
                    // without error.
                    switch (callType) {
                        case 0:
                            method.invoke(eventTarget, (Object[]) null);
                            break;
                        case 1:
                            method.invoke(eventTarget, eventSource);
                            break;
                        case 2:
                            method.invoke(eventTarget, eventSource, eventType);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The observer's own exception is passed on as the cause, not the reflective
                    // wrapper.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
