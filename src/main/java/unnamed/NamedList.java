/*
 * Holds a name and an item list, passing both to CellGroup and keeping its own references.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList extends CellGroup {
    public final ArrayList items;

    public final String name;

    public NamedList(String name, ArrayList items) {
        super(items, name);
        this.items = items;
        this.name = name;
    }
}
