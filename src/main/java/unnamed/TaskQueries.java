package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Queries over a ScrollLayout's slots (RunnableTask kind 14). GUESS: no body stands in any file. */
public final class TaskQueries {
    private TaskQueries() {
    }

    /**
     * The slots scrolled out of view: from the anchor's slot (the first when null) up to offset, those the filter
     * keeps (all when null).
     */
    public static List getRemovedTasks(ScrollLayout layout, Anchor from, int offset, Function1 filter) {
        int start = from != null ? Math.max(0, layout.indexOf(from)) : 0;
        int end = Math.min(offset, layout.slots.size());
        ArrayList removed = new ArrayList();
        for (int i = start; i < end; i++) {
            Object slot = layout.slots.get(i);
            if (filter == null || Boolean.TRUE.equals(filter.invoke(slot))) {
                removed.add(slot);
            }
        }
        return removed;
    }
}
