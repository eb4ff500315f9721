package unnamed;

/** A semantics node: its id, the layout node it belongs to and its merged configuration. */
public class SemanticsData {
    public final int id;
    public final ComposeTypes layoutNode;
    public final SemanticsConfig config;

    public SemanticsData(int id, ComposeTypes layoutNode, SemanticsConfig config) {
        this.id = id;
        this.layoutNode = layoutNode;
        this.config = config;
    }
}
