package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Small helpers the tutorials and the achievement rules share. */
public final class PuzzleHelpers {
    /** The difficulty the hardest-level achievements ask for. */
    public static final Difficulty TARGET = Difficulty.EXPERT;

    private PuzzleHelpers() {
    }

    /** from, from + 1, ..., until - 1 (Kotlin's from until until). */
    public static List<Integer> until(int from, int until) {
        ArrayList<Integer> values = new ArrayList<>(Math.max(0, until - from));
        for (int i = from; i < until; i++) {
            values.add(i);
        }
        return values;
    }

    /** The days the events fall on, each once (an event without a date counts for none). */
    public static Set<CalendarDate> unique(List events) {
        LinkedHashSet<CalendarDate> days = new LinkedHashSet<>();
        for (Object item : events) {
            CalendarDate date = ((Event) item).date;
            if (date != null) {
                days.add(date);
            }
        }
        return days;
    }

    /** The games played on a day (their ids, each once). */
    public static Set<String> eventsOn(List events, CalendarDate day) {
        LinkedHashSet<String> games = new LinkedHashSet<>();
        for (Object item : events) {
            Event event = (Event) item;
            if (day.equals(event.date) && event.gameId != null) {
                games.add(event.gameId);
            }
        }
        return games;
    }

    /** The board with each listed square set to its mark ('o' kept, 'x' removed), one square at a time. */
    public static CharReplacer applyMoves(CharReplacer board, Map moves) {
        CharReplacer result = board;
        for (Object entry : moves.entrySet()) {
            Map.Entry move = (Map.Entry) entry;
            result = result.replaceAt(Collections.singletonList(move.getKey()), ((Character) move.getValue()).charValue());
        }
        return result;
    }
}
