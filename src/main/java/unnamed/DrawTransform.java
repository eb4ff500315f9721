package unnamed;

/** A draw context's transform (the canvas a draw context holds): every Canvas2 is one (DrawScope.scale). */
public interface DrawTransform {
    /** Scales by sx, sy about the packed pivot. */
    void scale(float p0, float p1, long p2);
}
