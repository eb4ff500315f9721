/*
 * Turns the fragment's lifecycle callbacks into LifecycleEvent dispatches for the hosting
 * activity. Each callback calls its super method and then dispatch, which forwards the event to
 * LifecycleSupport.dispatchEvent only below API 29. From API 29, ActivityDispatch sends the same
 * six events from the activity's own callbacks: creation-side events after the activity's step,
 * teardown events before it. When processListener is set, it hears of create, start and resume
 * just before those events go out, and it is cleared on destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * Headless fragment that reports its activity's lifecycle below API 29, where activity callbacks
 * have no pre and post hooks; it also tells the process tracker of starts and resumes.
 */
public class LifecycleReportFragment extends Fragment {
    public static final int MARKER = 0;
    public static final String TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
    /**
     * Set from outside the class and may stay null, which every use checks. Pause, stop and
     * destroy never reach it.
     */
    public SelectorTask processListener;

    public final void dispatch(LifecycleEvent event) {
        // On API 29 and above this sends nothing, leaving those events to ActivityDispatch's
        // hooks.
        if (Build.VERSION.SDK_INT < 29) {
            LifecycleSupport.dispatchEvent(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.processListener != null) {
            // The listener hears of the step before observers receive ON_CREATE; onStart and
            // onResume keep the same order.
            this.processListener.onCreate();
        }
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.processListener != null) {
            this.processListener.onStart();
        }
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.processListener != null) {
            this.processListener.onResume();
        }
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
        // Cleared only after ON_DESTROY is sent, so the fragment keeps no reference to the
        // listener once the activity is gone.
        this.processListener = null;
    }

    /**
     * From API 29 the activity's own callbacks carry the events.
     */
    public static final class ActivityDispatch extends ActivityCallbacksBase {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            LifecycleSupport.dispatchEvent(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            LifecycleSupport.dispatchEvent(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            LifecycleSupport.dispatchEvent(activity, LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            LifecycleSupport.dispatchEvent(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            LifecycleSupport.dispatchEvent(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            LifecycleSupport.dispatchEvent(activity, LifecycleEvent.ON_DESTROY);
        }
    }
}
