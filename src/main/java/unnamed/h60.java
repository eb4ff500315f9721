package unnamed;

/**
 * The text context menu popup composable (a(session, data, composer, changed)). Its body stands in
 * no file of the sources; the callers (ComposeLambda6 kinds 9/10) are built only by the missing
 * text-selection classes.
 */
public final class h60 {
    private h60() {
    }

    public static void a(v33 session, TextContextMenuData data, Composer composer, int changed) {
        throw new IllegalStateException("h60.a: the text context menu popup has no body in the sources");
    }
}
