package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The per-class callback info of reflective lifecycle observers (ObserverTarget), built once per
 * class (LifecycleObserverAdapter's mode 2).
 */
public final class CallbackCache {
    public static final CallbackCache INSTANCE = new CallbackCache();
    public final HashMap callbacks = new HashMap();

    /**
     * The info of a class: its superclass's handlers, then those of its own methods (declared, or
     * the class's declared methods when null). GUESS: no file declares the annotation that marks a
     * method as a handler of an event, so a class's own methods add none.
     */
    public final CallbackInfo createInfo(Class klass, Method[] declaredMethods) {
        HashMap handlers = new HashMap();
        Class superclass = klass.getSuperclass();
        if (superclass != null && ObserverTarget.class.isAssignableFrom(superclass)) {
            CallbackInfo superInfo = (CallbackInfo) callbacks.get(superclass);
            superInfo = superInfo == null ? createInfo(superclass, null) : superInfo;
            for (Object entry : superInfo.eventHandlers.entrySet()) {
                handlers.put(((Map.Entry) entry).getKey(), new java.util.ArrayList((List) ((Map.Entry) entry).getValue()));
            }
        }
        CallbackInfo info = new CallbackInfo(handlers);
        callbacks.put(klass, info);
        return info;
    }
}
