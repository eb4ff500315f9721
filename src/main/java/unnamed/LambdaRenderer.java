package unnamed;

/** Renders a function value for toString, as Kotlin does for lambdas (see ReflectionFactory). */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        return ReflectionFactory.renderLambdaToString(lambda);
    }
}
