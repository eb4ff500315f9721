package unnamed;

/**
 * Makes the node that draws an indication (press ripple) for an interaction stream. The statics
 * are the layout-node constructor and the column policy under this name.
 */
public interface NodeFactory {
    // Own layout-node constructors: NodeConstructor implements this interface, so this one is initialized while
    // NodeConstructor (and ComposeTypes) still are, and reading their constant here gave null.
    ym CONSTRUCTOR = new ym();
    ym Constructor = CONSTRUCTOR;
    ym CREATE = CONSTRUCTOR;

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
