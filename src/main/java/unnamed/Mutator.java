package unnamed;

import kotlinx.coroutines.Job;

/**
 * One running mutation of a MutationQueue: its priority (a) and the job doing it (b), which a
 * mutation of equal or higher priority cancels.
 */
public final class Mutator {
    public final st1 a;
    public final Job b;

    public Mutator(st1 priority, Job job) {
        this.a = priority;
        this.b = job;
    }
}
