package unnamed;

/**
 * What a row or column child's modifiers tell its parent: a = weight (0 for none), b = fill
 * (whether a weighted child must take all of its share), c = its own cross-axis alignment.
 */
public final class RowColumnParentData {
    public float a;
    public boolean b = true;
    public Object c;

    public float getWeight() {
        return a;
    }

    public boolean getFill() {
        return b;
    }

    public Object getCrossAxisAlignment() {
        return c;
    }

    static RowColumnParentData of(Object parentData) {
        return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
    }
}
