/*
 * Interface for a List that can also return a list of its children.
 */
package unnamed;

import java.util.List;

public interface ChildList extends List {
    List children();
}
