/*
 * Exposes the main dispatcher as defaultValue, fixed once when the class loads.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final Dispatcher defaultValue;

    static {
        DefaultValue dd = Defaults.DEFAULT;
        defaultValue = MainDispatcherLoader2.MAIN_DISPATCHER;
    }
}
