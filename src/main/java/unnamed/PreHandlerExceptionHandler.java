/*
 * Forwards a coroutine's exception to the thread's uncaught-exception pre-handler, but only on SDK
 * levels 26 and 27. On other levels handleException returns at once. The static Thread method is
 * looked up by reflection on first use, and the Method or null is cached in _preHandler. Later
 * calls invoke it directly and pass the throwable, with the current thread, to the returned
 * handler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElementBase implements ExceptionHandlerElement {
    // holds this until the pre-handler lookup ran, then the Method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(SharedKeys.exceptionHandlerKey);
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // SDK 26 and 27 pass; 25 or 28 and above return without doing anything.
        if (sdk < 26 || sdk >= 28) {
            return;
        }
        Object obj2 = this._preHandler;
        Thread.UncaughtExceptionHandler handler = null;
        Method method;
        // A field still holding this means no lookup has run yet; after one, it holds the Method
        // or null.
        if (obj2 != this) {
            method = (Method) obj2;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                // A non-public or non-static method is treated as absent, since it is later
                // invoked with a null receiver.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable unused) {
                method = null;
            }
            // A failed lookup is cached as null too, so the reflection is attempted at most once
            // per lookup that sees the sentinel.
            this._preHandler = method;
        }
        Object objV;
        if (method != null) {
            objV = method.invoke(null, null);
        } else {
            objV = null;
        }
        // A null result or a value of another type leaves handler null, and the exception is not
        // forwarded.
        if (objV instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) objV;
        }
        if (handler != null) {
            Thread threadCurrentThread = Thread.currentThread();
            handler.uncaughtException(threadCurrentThread, th);
        }
    }
}
