package unnamed;

/** The root group of a vector drawing, as a vector painter holds it (VectorGroups.populate fills it from an image). */
public class VectorGroupNode {
    public VectorGroup root;
}
