/*
 * Immutable value holding a name, four sets and two strings, exposed through SchemaInfo: keys
 * returns tags, items headers, title name, summary host and label path. The constructor keeps the
 * given sets themselves, so later changes to them show through.
 */
package unnamed;

import java.util.Set;

public final class ConfigState implements SchemaInfo {
    public final String name;
    public final Set primary;
    public final Set secondary;
    public final Set headers;
    public final Set tags;
    public final String host;
    public final String path;

    public ConfigState(String name, Set primary, Set secondary, Set headers, Set tags, String host, String path) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
        this.headers = headers;
        this.tags = tags;
        this.host = host;
        this.path = path;
    }

    @Override
    public final Set keys() {
        return this.tags;
    }

    @Override
    public final Set values() {
        // values is the one accessor that builds its answer, joining primary and secondary through
        // LinkedSetUtil.plus.
        return LinkedSetUtil.plus(this.primary, (Iterable)this.secondary);
    }

    @Override
    public final String title() {
        return this.name;
    }

    @Override
    public final String summary() {
        return this.host;
    }

    @Override
    public final Set items() {
        return this.headers;
    }

    @Override
    public final String label() {
        return this.path;
    }
}
