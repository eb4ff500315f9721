package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The app's trace helpers (androidx.tracing.Trace) as startup (AppInitializer) uses them: the same
 * checks as TypefaceLoaderBase.isTraceTagEnabled / beginTraceSection, in a class of their own.
 */
public final class Tracing {
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    private Tracing() {
    }

    /**
     * From API 29 the public check is used; below it, isTagEnabled with TRACE_TAG_APP is called
     * through reflection. Lookup or access failures are logged and count as disabled.
     */
    public static boolean isEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                isTagEnabledMethod = method;
            }
            return ((Boolean) method.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (Exception e) {
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    /**
     * Trace.beginSection rejects names longer than 127 characters, so longer names are cut.
     */
    public static void beginSection(String sectionName) {
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }
}
