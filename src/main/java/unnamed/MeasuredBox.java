package unnamed;

/**
 * A measured child as IndexedSource.getRowRange returns it.
 */
public abstract class MeasuredBox extends Placeable {
}
