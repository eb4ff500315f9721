/*
 * Holds a package's name, its include, exclude and extra lists and two permission sets, and
 * exposes them through the SchemaInfo accessors under other names. keys returns
 * optionalPermissions, items returns permissions, summary returns versionName and label returns
 * description. values merges the three lists into one Set through rs.E0 and rs.W0.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class PackageFilter implements SchemaInfo {
    public final String name;
    public final List includes;
    public final List excludes;
    public final List extras;
    public final Set permissions;
    public final Set optionalPermissions;
    public final String versionName;
    public final String description;

    public PackageFilter(String name, List includes, List excludes, List extras, Set permissions, Set optionalPermissions, String versionName, String description, int flags) {
        of0 empty = of0.e;
        this.name = name;
        // Flag bits 2, 4 and 8 replace includes, excludes and extras with the shared of0.e; flags
        // 6, for example, ignores the first two list arguments.
        this.includes = ((flags & 2) != 0 ? (List) empty : includes);
        this.excludes = ((flags & 4) != 0 ? (List) empty : excludes);
        this.extras = (flags & 8) != 0 ? (List) empty : extras;
        this.permissions = permissions;
        this.optionalPermissions = optionalPermissions;
        this.versionName = versionName;
        this.description = description;
    }

    @Override
    public final Set keys() {
        return this.optionalPermissions;
    }

    @Override
    public final Set values() {
        return rs.W0(rs.E0(rs.E0(this.includes, this.excludes), this.extras));
    }

    @Override
    public final String title() {
        return this.name;
    }

    @Override
    public final String summary() {
        return this.versionName;
    }

    @Override
    public final Set items() {
        return this.permissions;
    }

    @Override
    public final String label() {
        return this.description;
    }
}
