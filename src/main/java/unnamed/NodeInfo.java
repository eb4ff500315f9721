/*
 * Holds a node's descriptive strings and tags and exposes them through SchemaInfo. title returns
 * name, summary returns summary, label returns iconUrl, values and items both return the same tags
 * set, and keys returns the shared empty set.
 */
package unnamed;

import java.util.Set;

public final class NodeInfo implements SchemaInfo {
    public final String name, key, summary, iconUrl;
    public final Set tags;
    public final Set keys = EmptySet.INSTANCE;

    public NodeInfo(String name, String key, String summary, String iconUrl, Set tags) {
        this.name = name;
        this.key = key;
        this.summary = summary;
        this.iconUrl = iconUrl;
        this.tags = tags;
    }

    @Override
    public final Set keys() {
        return keys;
    }

    @Override
    public final Set values() {
        return tags;
    }

    @Override
    public final String title() {
        return name;
    }

    @Override
    public final String summary() {
        return summary;
    }

    @Override
    public final Set items() {
        return tags;
    }

    @Override
    public final String label() {
        return iconUrl;
    }
}
