package unnamed;

/**
 * A key and its value, to put into preferences (Preferences.Pair).
 */
public final class PreferenceCallback {
    public final Name key;
    public final Object value;

    public PreferenceCallback(Name key, Object value) {
        this.key = key;
        this.value = value;
    }
}
