/*
 * Value wrapper around a list of Setting, built from the varargs by td.U0. Equality, hash and text
 * all come from that list.
 */
package unnamed;

import java.util.List;

public final class Settings2 {

    public final List settings;

    public Settings2(Setting... settings2) {
        if (settings2.length > 0) {
            Setting first = settings2[0];
        }

        this.settings = td.U0(settings2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Equal only to another Settings2 whose list matches element by element, in order.
        return obj instanceof Settings2 && this.settings.equals(((Settings2) obj).settings);
    }

    public final int hashCode() {
        return this.settings.hashCode();
    }

    public String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}
