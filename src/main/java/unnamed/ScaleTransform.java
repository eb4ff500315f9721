package unnamed;

/** A draw scope's transform as DrawState hands it out: every Canvas2 is one (DrawScope.scale). */
public interface ScaleTransform {
    /** Scales by sx, sy about the packed pivot. */
    void scale(float p0, float p1, long p2);
}
