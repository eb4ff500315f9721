/*
 * Lookup table translating a LifecycleEvent into the case number a switch uses: 1 through 7 in the
 * order listed, and 0 for any event not listed.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap2 {
    // Case number for each lifecycle event, indexed by ordinal
    public static final int[] EVENT_SWITCH_MAP;

    static {
        // Sized from values(), so every ordinal present at run time falls inside the array.
        int[] map = new int[LifecycleEvent.values().length];
        // Each entry has its own try, so a constant absent at run time leaves only that slot at 0
        // instead of failing class initialization.
        try {
            map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        EVENT_SWITCH_MAP = map;
    }
}
