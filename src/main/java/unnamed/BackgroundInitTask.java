/*
 * Runs one of two steps chosen by kind: kind 0 schedules a kind-1 copy of itself on a new
 * executor, and any other kind installs the profile through UtilsKt.installProfile on the calling
 * thread, using a DirectExecutor and the default holder.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundInitTask implements Runnable {
   public final Context context;
   public final byte kind;

   public BackgroundInitTask(Context context, byte kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Context context = this.context;
      switch(kind) {
         case 0:
            // Hands the work to a single background thread that runs this task's other kind.
            LinkedBlockingQueue queue = new LinkedBlockingQueue();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // A core size of 0, a maximum of 1 and a zero keep-alive let the single worker thread
            // end once the queue is empty.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, unit, queue);
            executor.execute(new BackgroundInitTask(context, (byte)1));
            break;
         default:
            DirectExecutor directExecutor = new DirectExecutor();
            UtilsKt.installProfile(context, directExecutor, UtilsKt.defaultHolder, false);
      }

   }
}
