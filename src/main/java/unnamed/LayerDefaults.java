package unnamed;

public class LayerDefaults {
    public static LayerDefaults INSTANCE;
}
