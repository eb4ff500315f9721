package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Static helpers under an obfuscated facade name: ISO duration parsing, instants from epoch parts, the JSON lexer. */
public final class k60 {
    private static volatile Method parseIsoString;

    private k60() {
    }

    /**
     * kotlin Duration.parseIsoString: the raw duration value (vc0's form) of an ISO-8601 duration text
     * such as "PT1H30M" or "-P2DT3S"; IllegalArgumentException for text that is not one. The stdlib
     * method carries a mangled name Java cannot call, hence the reflective call.
     */
    public static long P(String text) {
        try {
            Method method = parseIsoString;
            if (method == null) {
                method = kotlin.time.Duration.Companion.getClass().getMethod("parseIsoString-UwyO8pc", String.class);
                parseIsoString = method;
            }
            return (Long) method.invoke(kotlin.time.Duration.Companion, text);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The instant nanos after the epoch second seconds (Instant.fromEpochSeconds): nanos beyond a second
     * carry into the seconds; results past the bounds clamp to ez0.g / ez0.h.
     */
    public static ez0 z(int nanos, long seconds) {
        long total = seconds + Math.floorDiv(nanos, 1000000000);
        int nano = Math.floorMod(nanos, 1000000000);
        if (total < ez0.g.e) {
            return ez0.g;
        }
        if (total > ez0.h.e) {
            return ez0.h;
        }
        return new ez0(total, nano);
    }

    /** The context's delay (kotlinx's context.delay: its dispatcher when it has one, else the default delay) as a DelaySource. */
    public static DelaySource B(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Delay delay = kotlinx.coroutines.DelayKt.getDelay(context);
        return delay::invokeOnTimeout;
    }

    /**
     * awaitEachGesture in compiled form: block (a suspend AwaitPointerEventScope.() -> Unit) runs once per
     * gesture in the pointer scope, which is its own event scope; returns Unit, or the suspension marker.
     */
    public static Object q(p82 scope, kotlin.jvm.functions.Function2 block, dy continuation) {
        return androidx.compose.foundation.gestures.TapGesturesKt.awaitEachGesture(scope, block, continuation);
    }

    /** The JSON lexer over input for json (kotlinx's StringJsonLexer factory). */
    public static StringJsonLexer h(v11 json, String input) {
        return new StringJsonLexer(input);
    }
}
