package unnamed;

/** BoxWithConstraints under the name SetsGame calls (see Draw.boxWithConstraints). */
public final class ConstrainedBox {

    private ConstrainedBox() {
    }

    public static void layout(Object modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        Draw.boxWithConstraints(modifier, alignment, content, (Composer) composer, changed, defaults);
    }
}
