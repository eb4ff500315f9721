package unnamed;

/** IconButton under the name the hint bar calls (see Buttons.iconButton): the stop / open-hint buttons. */
public final class ScrollActions {
    private ScrollActions() {
    }

    public static void tryDispatch(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
