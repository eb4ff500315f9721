package unnamed;

/**
 * A layout modifier node that also answers intrinsic sizes (through the node controller's
 * scope) and may say it can be resized freely (isFlexible).
 */
public interface MeasureNode extends MeasuringNode {

    default int minIntrinsicWidth(NodeController controller, IndexedSource measurable, int height) {
        return measurable.lookupRowStart(height);
    }

    default int maxIntrinsicWidth(NodeController controller, IndexedSource measurable, int height) {
        return measurable.lookupRowEnd(height);
    }

    default int minIntrinsicHeight(NodeController controller, IndexedSource measurable, int width) {
        return measurable.getColumnCount(width);
    }

    default int maxIntrinsicHeight(NodeController controller, IndexedSource measurable, int width) {
        return measurable.getRowCount(width);
    }

    default boolean isFlexible() {
        return false;
    }
}
