package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A font's variation settings (axis name and value pairs); the no-argument form has none. */
public final class wm0 {
    public final List settings;

    public wm0() {
        this.settings = Collections.emptyList();
    }

    public wm0(List settings) {
        this.settings = new ArrayList(settings);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wm0 && ((wm0) other).settings.equals(settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }
}
