/*
 * Holds a settings schema's title, three lists, three sets, summary and label, and exposes the
 * title, sets, summary and label through SchemaInfo. The constructor's mask can replace any of the
 * three lists with EmptyList.INSTANCE, so a caller may pass null for a list whose bit is set.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SettingsData implements SchemaInfo {
    public final String title;
    public final List entries;
    public final List defaults;
    public final List extras;
    public final Set items;
    public final Set keys;
    public final Set values;
    public final String summary;
    public final String label;

    // bits 2, 4 and 8 of mask replace the three lists with the empty list
    public SettingsData(String str, List list, List list2, List list3, Set set, Set set2, Set set3, String str2, String str3, int mask) {
        EmptyList empty = EmptyList.INSTANCE;
        // For example, mask 6 empties entries and defaults but keeps list3 as extras; bit 1 has no
        // effect on the lists.
        List list4 = (mask & 2) != 0 ? empty : list;
        List list5 = (mask & 4) != 0 ? empty : list2;
        List list6 = (mask & 8) != 0 ? empty : list3;
        // Each list is dereferenced after the mask is applied, so a null list with its bit clear
        // throws NullPointerException before any field is set; the sets and strings get no such
        // check.
        list4.getClass();
        list5.getClass();
        list6.getClass();
        this.title = str;
        this.entries = list4;
        this.defaults = list5;
        this.extras = list6;
        this.items = set;
        this.keys = set2;
        this.values = set3;
        this.summary = str2;
        this.label = str3;
    }

    @Override // unnamed.SchemaInfo
    public final Set keys() {
        return this.keys;
    }

    @Override // unnamed.SchemaInfo
    public final Set values() {
        return this.values;
    }

    @Override // unnamed.SchemaInfo
    public final String title() {
        return this.title;
    }

    @Override // unnamed.SchemaInfo
    public final String summary() {
        return this.summary;
    }

    @Override // unnamed.SchemaInfo
    public final Set items() {
        return this.items;
    }

    @Override // unnamed.SchemaInfo
    public final String label() {
        return this.label;
    }
}
