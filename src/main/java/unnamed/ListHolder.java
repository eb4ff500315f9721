/*
 * Holds a list of locales, in preference order, as a value: equality, hash and text all go by that
 * list, and DEFAULT holds an empty one.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A list of locales (in preference order); DEFAULT holds none. */
public final class ListHolder {
    public static final ListHolder DEFAULT = new ListHolder(Collections.emptyList());

    public final List locales;
    public final List items;

    public ListHolder(List locales) {
        this.locales = locales;
        // items is the same list reference as locales.
        this.items = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListHolder && locales.equals(((ListHolder) other).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + locales + ')';
    }
}
