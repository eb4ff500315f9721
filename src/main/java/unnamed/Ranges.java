package unnamed;

public abstract class Ranges extends RangeUtils {
    public static final DelaySource mainDispatcher;

    static {
        // Chosen once, at class load. Only a property that parses as true selects the loaded UI
        // dispatcher; anything else uses FallbackExecutor.
        int value = PropertyDefaults.value;
        String safeSystemProperty = null;
        try {
            safeSystemProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // an unreadable property counts as unset
        }
        DelaySource delay;
        // the main dispatcher is only used when the property opts in
        if (safeSystemProperty != null ? !Boolean.parseBoolean(safeSystemProperty) : true) {
            delay = FallbackExecutor.INSTANCE;
        } else {
            SharedDispatcher shared = DispatcherDefaults.DEFAULT;
            UiThreadDispatcher loadMainDispatcher = DispatcherLoader.dispatcher;
            delay = loadMainDispatcher;
            UiThreadDispatcher inner = loadMainDispatcher.inner;
            // If no dispatcher was loaded, the fallback is used anyway.
            if (delay == null) {
                delay = FallbackExecutor.INSTANCE;
            }
        }
        mainDispatcher = delay;
    }
}
