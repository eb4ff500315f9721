package unnamed;

/**
 * Makes the node that draws an indication (press ripple) for an interaction stream. The statics
 * are the layout-node constructor and the column policy under this name.
 */
public interface NodeFactory {
    ym CONSTRUCTOR = ComposeTypes.nodeConstructor;
    ym Constructor = ComposeTypes.nodeConstructor;
    ym CREATE = ComposeTypes.nodeConstructor;

    /**
     * The indication node for interactions. Only indication factories make one; the layout-node
     * constructor, which goes by this name too, does not.
     */
    default NodeHandle create(InteractionStream interactions) {
        throw new IllegalStateException(getClass().getName() + " makes no indication node");
    }

    static ColumnLayoutPolicy columnPolicy(Object arrangement, Object horizontal, Composer composer, int changed) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) arrangement, horizontal);
    }
}
