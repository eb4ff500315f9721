package unnamed;

/**
 * A layout-node callback under another name (NodeCallback.ON_ATTACH: run on the node once its
 * properties are set).
 */
public interface NodeAction {
}
