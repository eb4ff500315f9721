/*
 * Loads the configured emoji support inside a named system trace section.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
   @Override
   public final void run() {
      try {
         int traceState = TraceSupport.state;
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().load();
         }
      } finally {
         int traceState = TraceSupport.state;
         Trace.endSection();
      }

   }
}
