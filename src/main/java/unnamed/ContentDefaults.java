package unnamed;

/** The holder of the settings list's fixed items (SettingsContent reads its instance before ComposeUtils.fallback). */
public final class ContentDefaults {
    public static final ContentDefaults instance = new ContentDefaults();

    private ContentDefaults() {
    }
}
