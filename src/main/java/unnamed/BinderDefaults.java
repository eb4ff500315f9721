package unnamed;

/**
 * The density a text node's measurer is made for when no layout has handed it one (LazyAction kind 2): the display's
 * density and font scale as FontResolver reads them. GUESS: no file shows the value.
 */
public final class BinderDefaults {
    public static final ScreenDensity DEFAULT = new ScreenDensity(FontResolver.density(), FontResolver.fontScale());

    private BinderDefaults() {
    }
}
