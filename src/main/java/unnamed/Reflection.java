package unnamed;

/**
 * kotlin.jvm.internal.Reflection under the package's own name: the reflection factory that renders a lambda's
 * toString (TypeKey reads it before ReflectionFactory.renderLambdaToString).
 */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
