package unnamed;

import java.util.Collection;
import java.util.Set;

/** Requirement checks: the throw helpers of Errors, and whether a set of solved ids meets a requirement. */
public final class Requirements extends Errors {
    private Requirements() {
    }

    /** True when every required id is among the solved ones; no requirement is always met. */
    public static boolean areMet(Collection required, Set solved) {
        return required == null || solved.containsAll(required);
    }
}
