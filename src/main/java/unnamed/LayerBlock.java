package unnamed;

public class LayerBlock {
    public LayerBlock(byte p0) {}
}
