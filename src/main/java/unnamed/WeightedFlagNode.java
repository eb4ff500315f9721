package unnamed;

public final class WeightedFlagNode extends ModifierNodeBase implements Transformer {
    public float weight;
    public boolean enabled;

    /**
     * Reuses the incoming object when it is already RowColumnParentData (a = weight, b = fill),
     * otherwise makes a new one, then writes both fields.
     */
    @Override
    public final Object map(Object obj) {
        RowColumnParentData data;
        if (obj instanceof RowColumnParentData) {
            data = (RowColumnParentData) obj;
        } else {
            data = null;
        }
        if (data == null) {
            data = new RowColumnParentData();
        }
        data.a = this.weight;
        data.b = this.enabled;
        return data;
    }
}
