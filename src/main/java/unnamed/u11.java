package unnamed;

/** The default JSON instance (kotlinx's Json.Default; v11.d): the default configuration and the empty module. */
public final class u11 extends v11 {
    public u11(c21 a, cv1 b) {
        super(a, b);
    }
}
