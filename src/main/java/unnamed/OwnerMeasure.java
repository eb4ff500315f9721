package unnamed;

/**
 * The owner of attached layout nodes under another name (LayoutNodeUtils.getOwnerMeasure); RectOwner is one.
 */
public interface OwnerMeasure {
}
