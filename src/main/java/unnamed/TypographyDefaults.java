package unnamed;

public abstract class TypographyDefaults {
    public static final ComposableBlock defaultStyle;

    static {
        // The empty content block under key 641200809, the same lambda FlowUtils2.SECONDARY_CALLBACK builds.
        HintSolver2 content = new HintSolver2((byte) 11);
        // Built once when the class loads and shared by every caller.
        defaultStyle = new ComposableBlock(641200809, false, content);
    }
}
