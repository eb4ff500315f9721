package unnamed;

/**
 * Creates a node for the composer (createNode calls invoke). LAYOUT_NODE makes a layout node.
 */
public class NodeConstructor implements kotlin.jvm.functions.Function0<Object>, NodeFactory, ComposeSlots, k21, MeasureLambda {
    public static final ym LAYOUT_NODE = new ym();

    @Override
    public Object invoke() {
        return new ComposeTypes();
    }

    public final Object create() {
        return invoke();
    }
}
