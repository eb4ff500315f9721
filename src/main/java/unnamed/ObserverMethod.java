package unnamed;

import java.lang.reflect.Method;

/**
 * A lifecycle observer's handler method and how many arguments it takes (callType 0 none, 1 the
 * owner, 2 the owner and the event).
 */
public final class ObserverMethod {
    public final byte callType;
    public final Method method;

    public ObserverMethod(byte callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObserverMethod)) {
            return false;
        }
        ObserverMethod that = (ObserverMethod) other;
        return this.callType == that.callType && this.method.getName().equals(that.method.getName());
    }

    @Override
    public final int hashCode() {
        return this.callType * 31 + this.method.getName().hashCode();
    }
}
