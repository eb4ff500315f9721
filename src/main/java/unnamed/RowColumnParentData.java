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

    /** The data a child's modifiers gave; the weight node (FlagSizeModifier) gives it as an ItemWrapper. */
    static RowColumnParentData of(Object parentData) {
        if (parentData instanceof ItemWrapper) {
            RowColumnParentData data = new RowColumnParentData();
            data.a = ((ItemWrapper) parentData).scale;
            data.b = ((ItemWrapper) parentData).enabled;
            return data;
        }
        return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
    }
}
