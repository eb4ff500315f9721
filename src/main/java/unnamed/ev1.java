package unnamed;

/**
 * A layout node's coordinator (NodeCoordinator) as SharedUtils.findRootNode sees it: A the coordinator this one is
 * wrapped by (null for the outermost). The name also carries the trace check a() (android.os.Trace.isEnabled,
 * API 29+).
 */
public abstract class ev1 implements f81 {
    public ev1 A;

    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}
