package unnamed;

/** Collects vector path commands (see PathBuilder). */
public class VectorPathBuilder extends PathBuilder {
    public VectorPathBuilder() {
    }

    public VectorPathBuilder(byte mask) {
    }
}
