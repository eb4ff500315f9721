package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A font's variation settings (axis name and value pairs); the no-argument form has none. */
public final class FontVariationSettings {
    public final List settings;

    public FontVariationSettings() {
        this.settings = Collections.emptyList();
    }

    public FontVariationSettings(List settings) {
        this.settings = new ArrayList(settings);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontVariationSettings && ((FontVariationSettings) other).settings.equals(settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }
}
