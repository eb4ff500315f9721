package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The shapes picked on a board, cleared when a new difficulty is picked (StateDispatcher kind 13).
 * GUESS (values2-w13): nothing builds that kind; the file casts its holder to ShapeSet, which holds four size
 * factories and no selection.
 */
public final class ShapeSelection {
    public final Set selection = new LinkedHashSet();
}
