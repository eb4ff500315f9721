package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** The obfuscated name of a supervisor job: a is the job (children fail on their own), under the given parent. */
public class xy2 {
    public final CompletableJob a;

    public xy2(Object parent) {
        this.a = SupervisorKt.SupervisorJob((Job) parent);
    }
}
