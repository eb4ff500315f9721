package unnamed;

import kotlinx.coroutines.Job;

/**
 * A clickable's pending press (DelayedAlarmCoroutine): activeTask is the job that emits the press
 * after the tap-indication delay; a release before then cancels it and emits press and release
 * at once.
 */
public final class GrowthController {
    public Job activeTask;
}
