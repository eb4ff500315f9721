package unnamed;

/**
 * A placeable that may be drawn in its own layer; layerOffset is added to its position when placed.
 */
public abstract class MeasuredItem extends MeasuredBox {
    public long layerOffset;
}
