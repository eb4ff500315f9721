package unnamed;

/** The bounds state under its short name (see BoundsState). */
public class ts0 extends BoundsState {
    public ts0(pt1 highlight) {
        super(highlight);
    }
}
