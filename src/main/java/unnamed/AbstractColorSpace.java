package unnamed;

/**
 * A colour space under short names (see ColorSpace): b the model, d to x/y of XYZ (packed float bits), e to z,
 * f from XYZ and alpha to a packed colour.
 */
public abstract class AbstractColorSpace {
    public final String name;
    public final long b;
    public final int id;

    public AbstractColorSpace(String name, long model, int id) {
        this.name = name;
        this.b = model;
        this.id = id;
    }

    public abstract long d(float v0, float v1, float v2);

    public abstract float e(float v0, float v1, float v2);

    public abstract long f(float x, float y, float z, float alpha, AbstractColorSpace target);
}
