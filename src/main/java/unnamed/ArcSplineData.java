package unnamed;

/** Scratch table the arc splines share: cumulative arc length per degree of a quarter ellipse. */
public final class ArcSplineData {
    public static final float[] arcLengths = new float[91];

    private ArcSplineData() {
    }
}
