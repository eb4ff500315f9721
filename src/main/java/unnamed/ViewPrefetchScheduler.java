package unnamed;

import android.view.View;

/**
 * The prefetch scheduler of a host View (kept in its compose_prefetch_scheduler tag): requests run on the view's
 * thread after the current frame's work (posted). GUESS: no frame-deadline accounting.
 */
public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedulePrefetch(Runnable request) {
        this.view.post(request);
    }
}
