package unnamed;

/**
 * A layout node's coordinator (NodeCoordinator) as SharedUtils.findRootNode sees it: A the coordinator this one is
 * wrapped by (null for the outermost). The name also carries the trace check a() (android.os.Trace.isEnabled,
 * API 29+). Its draw block (ComposeLambda6 kind 17) reads y the layout node, keeps T the canvas and S the parent
 * layer it draws with, W whether the last layer draw was skipped (the node was not placed), and observes the draw's
 * reads under Z.
 */
public abstract class ev1 implements f81 {
    /** A state read in a coordinator's draw changed: its node's layer is drawn again. */
    public static final al1 Z = coordinator -> {
        ComposeTypes node = ((ev1) coordinator).y;
        if (node != null) {
            node.invalidateLayer();
        }
        return fe3.a;
    };

    public ev1 A;
    public ComposeTypes y;
    public hm T;
    public kp0 S;
    public boolean W;

    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}
