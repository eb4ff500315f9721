package unnamed;

/** The running animation of an element: the job, cancelled when a new one starts. */
public class AnimationHandle {
    public final Object job;

    public AnimationHandle(Object job) {
        this.job = job;
    }

    public void cancel() {
        if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
    }
}
