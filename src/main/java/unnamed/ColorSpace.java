package unnamed;

/**
 * A colour space: name, model (packed: 3 components for RGB/Lab/XYZ in the high bits) and id (the low 6 bits of a
 * packed colour). Subclasses convert to and from CIE XYZ.
 */
public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float getUpperBound(int component);

    public abstract float getLowerBound(int component);

    /** x and y of XYZ, packed as float bits (x high, y low). */
    public abstract long convertToXy(float a, float b, float c);

    /** z of XYZ. */
    public abstract float getChannel(float a, float b, float c);

    /** A packed colour in target from XYZ and alpha. */
    public abstract long convertFromXyz(float x, float y, float z, float alpha, ColorSpace target);

    public int getComponentCount() {
        return (int) (this.model >> 32);
    }

    @Override
    public String toString() {
        return this.name + " (id=" + this.id + ')';
    }
}
