package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

/**
 * Creates asynchronous handlers and wraps the main looper's handler.
 */
public abstract class MainThreadHandler {

   public static final int DEFAULT_VALUE;

   private static volatile Choreographer choreographer;

   static {
      DEFAULT_VALUE = 0;
      Object _handler;
      // Any failure while building the handler is caught and kept as a ResultFailure, so class initialisation
      // does not fail here; handlerContext is then null.
      try {
         _handler = new UiThreadDispatcher(mainThreadHandler(Looper.getMainLooper()), null);
      } catch (Throwable thr) {
         _handler = new ResultFailure(thr);
      }
      UiThreadDispatcher handlerContext = (UiThreadDispatcher) (_handler instanceof ResultFailure ? null : _handler);
   }

   /**
    * Returns a handler for the looper that is not bound by vsync, using reflection to reach
    * {@code createAsync} or the hidden async constructor; falls back to a plain handler.
    */
   public static final Handler mainThreadHandler(Looper mainLooper) {
      try {
         // From API 28 the public createAsync is reached by reflection; older levels try the
         // three-argument constructor with its async flag set true.
         if (Build.VERSION.SDK_INT >= 28) {
            Class[] parameterTypes = {Looper.class};
            Object result = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, mainLooper);
            result.getClass();
            return (Handler) result;
         }
         Constructor<Handler> constructor;
         try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            constructor = Handler.class.getDeclaredConstructor(parameterTypes);
         } catch (NoSuchMethodException ignored) {
            // Without that constructor the result is an ordinary synchronous handler.
            return new Handler(mainLooper);
         }
         return constructor.newInstance(mainLooper, null, Boolean.TRUE);
      } catch (Throwable thrown) {
         // Reflection failures, checked ones included, propagate unchanged without a wrapping
         // exception.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
