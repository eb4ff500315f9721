package unnamed;

/**
 * A layout modifier node under another name; see MeasuringNode.
 */
public interface LayoutNodeModifier extends MeasuringNode {
}
