package unnamed;

/** Collects vector path commands (see PathBuilder). */
public class VectorPath extends PathBuilder {
    public VectorPath() {
    }

    public VectorPath(byte mask) {
    }
}
