package unnamed;

import java.util.List;

/** A read-only list view (the type HintSolver2 gives an array's list view; see ArrayListView). */
public interface ListView extends List {
}
