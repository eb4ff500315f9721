package unnamed;

import java.util.HashMap;

/**
 * The registry an EntryRef looks its entry up in: keys maps a key to its EntryKey, entries an
 * EntryKey to its DispatchState.
 */
public final class EntryRegistry {
    public final HashMap keys = new HashMap();
    public final HashMap entries = new HashMap();
}
