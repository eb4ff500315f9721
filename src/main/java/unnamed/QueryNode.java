/*
 * Abstract base declaring acceptance, containment and copying over QueryItems, with a public items
 * list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class QueryNode {
    public abstract boolean accepts(QueryItem item);

    public abstract boolean contains(QueryItem item);

    public abstract QueryNode copy();

    public ArrayList items;
}
