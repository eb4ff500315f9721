package unnamed;

public abstract class TypographyDefaults {
    public static final ComposableLambda defaultStyle;

    static {
        Lambdas content = Lambdas.typography;
        // Built once when the class loads and shared by every caller.
        defaultStyle = new ComposableLambda(641200809, false, content);
    }
}
