package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/** A reflective observer class's handler methods by the event they handle (a List of Method each). */
public final class CallbackInfo {
    public final HashMap eventHandlers;

    public CallbackInfo(HashMap eventHandlers) {
        this.eventHandlers = eventHandlers;
    }

    /** Calls each handler on target with as many of (owner, event) as it takes. */
    public static void invokeCallbacks(List handlers, LifecycleSource owner, LifecycleEvent event, ObserverTarget target) {
        if (handlers == null) {
            return;
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Method method = (Method) handlers.get(i);
            try {
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, owner);
                        break;
                    default:
                        method.invoke(target, owner, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
