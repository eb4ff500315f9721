/*
 * Joins the Java List interface with MutableListMarker and declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface SnapshotList
extends List,
MutableListMarker {
}
