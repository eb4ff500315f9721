package unnamed;

/** The graphicsLayer(block) modifier node under its short name: L is the layer block. */
public final class us2 extends Node {
    public Object L;

    public us2(Object layerBlock) {
        this.L = layerBlock;
    }
}
