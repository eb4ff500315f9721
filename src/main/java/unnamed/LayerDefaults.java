package unnamed;

public class LayerDefaults {
    /** The companion instance. */
    public static final LayerDefaults INSTANCE = new LayerDefaults();
}
