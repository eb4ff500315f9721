package unnamed;

public final class WeightedFlagNode extends ModifierNodeBase implements Transformer {
    public float weight;
    public boolean enabled;

    /**
     * Reuses the incoming object when it is already WeightData, otherwise makes a new one, then
     * writes both fields.
     */
    @Override
    public final Object map(Object obj) {
        WeightData data;
        if (obj instanceof WeightData) {
            data = (WeightData) obj;
        } else {
            data = null;
        }
        if (data == null) {
            data = new WeightData();
        }
        data.weight = this.weight;
        data.enabled = this.enabled;
        return data;
    }
}
