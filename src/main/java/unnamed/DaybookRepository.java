/*
 * Turns the store's "completions" string set into lists of DaybookEntry. Each time the set is
 * emitted, EntriesFlow re-parses the whole set through parseAll. Strings that DaybookEntry.parse
 * rejects are dropped, so collectors see only readable entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The solves of the "daybook" store as the reminder reads them: entries is the completions set,
 * parsed (unreadable entries left out), each time it changes.
 */
public final class DaybookRepository {
    public final SettingsStore store;
    public final Flow entries;

    public DaybookRepository(SettingsStore store) {
        this.store = store;
        this.entries = new EntriesFlow(store.stringSetFlow("completions"));
    }

    /**
     * Keeps the set's iteration order. An empty set gives an empty list, and so does a set where
     * every string fails to parse.
     */
    public static List<DaybookEntry> parseAll(Collection raw) {
        ArrayList<DaybookEntry> entries = new ArrayList<>();
        for (Object text : raw) {
            DaybookEntry entry = DaybookEntry.parse((String) text);
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    private static final class EntriesFlow implements Flow<Object> {
        private final Flow source;

        EntriesFlow(Flow source) {
            this.source = source;
        }

        @Override
        public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
            FlowCollector<Object> parsing = new FlowCollector<Object>() {
                @Override
                public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
                    // Every emission is parsed in full, with no diffing against the last one.
                    return collector.emit(parseAll((Collection) value), completion);
                }
            };
            // Collection runs in the caller's coroutine, and a new parsing collector is made for
            // each collect.
            return source.collect(parsing, continuation);
        }
    }
}
