package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The delayed-run scheduler of StateDebouncer (its scheduler field): schedule(delay, block) runs block on the main
 * thread after delay milliseconds (the debouncer settles a pending change 300 ms after the last request) and
 * returns the run's handle, whose cancel() drops the run if it has not happened yet. first is the Handler to post
 * to (null: the main looper's). WordGridUtils also builds one of kind 3 as its spinner's content; no file shows
 * that body, so it is not written here.
 */
public final class SpinnerContent {
    public final Object first;
    public final byte kind;

    public SpinnerContent(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    public SpinnerContent() {
        this(null, (byte) 0);
    }

    public final Object schedule(Long delayMillis, Object block) {
        Handler handler = this.first instanceof Handler ? (Handler) this.first : new Handler(Looper.getMainLooper());
        Scheduled run = new Scheduled(handler, (fn0) block);
        handler.postDelayed(run.task, delayMillis.longValue());
        return run;
    }

    /** One scheduled run of a block: calling it runs the block now; cancel() drops the pending run. */
    public static final class Scheduled implements Supplier, Cancellable {
        public final Handler handler;
        public final fn0 block;
        public final Runnable task;
        public boolean cancelled;

        Scheduled(Handler handler, fn0 block) {
            this.handler = handler;
            this.block = block;
            this.task = () -> {
                if (!this.cancelled) {
                    this.block.a();
                }
            };
        }

        @Override
        public final Object invoke() {
            return this.block.a();
        }

        @Override
        public final void cancel() {
            this.cancelled = true;
            this.handler.removeCallbacks(this.task);
        }
    }
}
