/*
 * Executes tasks in step with frame drawing on the activity's decor view. execute stores the task
 * as the single pending one. It then either requests a redraw, when the draw listener is attached,
 * or posts a DeferredRunnable to the next animation frame. onDraw runs and clears the pending
 * task, then reads the activity's task queue. Once that queue is finished, or once nothing is
 * pending after the deadline, onDraw clears the attached flag and posts itself, so run removes the
 * listener later from the view's message queue rather than inside onDraw.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.joebywan.daybook.MainActivity;

import java.util.concurrent.Executor;

// Runs submitted tasks on the next draw of the activity's decor view, detaching after the queue closes or a 10 s deadline.
public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
   public final MainActivity activity;
   public boolean listenerAttached;
   public final long deadlineMillis;
   public Runnable pendingTask;

   public DrawDeferredExecutor(MainActivity activity) {
      this.activity = activity;
      this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
   }

   /**
    * The flag ensures the listener is added at most once, however often this is called.
    */
   public final void attachOnDrawListener(View view) {
      if (!this.listenerAttached) {
         this.listenerAttached = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }
   }

   @Override
   public final void execute(Runnable task) {
      task.getClass();
      // Only one task is held at a time. A second execute before the next draw replaces the first,
      // which then never runs.
      this.pendingTask = task;
      View decorView = this.activity.getWindow().getDecorView();
      decorView.getClass();
      if (this.listenerAttached) {
         // invalidate may only be called on the main thread, so other threads use postInvalidate
         // to schedule the redraw that leads to onDraw.
         if (ListUtils2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
         } else {
            decorView.postInvalidate();
         }
      } else {
         // Without the listener, the task is routed through a DeferredRunnable built from this
         // executor and posted for the next animation frame.
         DeferredRunnable runnable = new DeferredRunnable(this, (byte)6);
         decorView.postOnAnimation(runnable);
      }
   }

   @Override
   public final void onDraw() {
      Runnable task = this.pendingTask;
      if (task != null) {
         task.run();
         // The task is cleared only after run returns, so a task that throws stays pending.
         this.pendingTask = null;
         TaskQueue queue = (TaskQueue)this.activity.taskQueue.getValue();
         boolean closed;
         // finished is read under the queue's lock.
         synchronized(queue.lock) {
            closed = queue.finished;
         }

         if (closed) {
            this.listenerAttached = false;
            this.activity.getWindow().getDecorView().post(this);
         }
      } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
         this.listenerAttached = false;
         this.activity.getWindow().getDecorView().post(this);
      }

   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
