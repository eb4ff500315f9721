package unnamed;

/** The Snap (Trail) rules object; SnapState reads the instance as `a` when it checks a path. */
public final class SnapRules {
    public static final SnapRules a = new SnapRules();

    private SnapRules() {
    }
}
