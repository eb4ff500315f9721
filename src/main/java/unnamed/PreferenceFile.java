package unnamed;

/**
 * A named preferences file (the store a preferencesDataStore(name) delegate opens): its file is
 * datastore/<name>.preferences_pb under the application's files directory (TaggedAction kind 28).
 */
public final class PreferenceFile {
    public final String name;

    public PreferenceFile(String name) {
        name.getClass();
        this.name = name;
    }
}
