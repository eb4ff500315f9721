package unnamed;

/** The bounds state under the name the launch lambda carries (see BoundsState). */
public class BoundsTarget extends BoundsState {
    public BoundsTarget(pt1 highlight) {
        super(highlight);
    }
}
