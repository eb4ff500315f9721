package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The statistics screen's list content (ResultChecks.statisticsScreen, kind 6: the only one built): three
 * statCards, one item each: the puzzles solved (all records), those solved on date, and the current streak of
 * days with a solve up to date (x80.O, as the home header counts it). GUESS: the screen's cards stand in no
 * file; these are the plainest totals its records (CompletionRecord) give. colors and onRecordClick are carried
 * as the screen hands them; the cards read their colours themselves and take no tap.
 */
public final class ys implements o40 {
    public final List records;
    public final sp0 date;
    public final wj colors;
    public final d40 onRecordClick;
    public final byte kind;

    public ys(List records, sp0 date, wj colors, d40 onRecordClick, byte kind) {
        this.records = records;
        this.date = date;
        this.colors = colors;
        this.onRecordClick = onRecordClick;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        int today = 0;
        Set days = new HashSet();
        for (Object item : this.records) {
            sp0 day = ((CompletionRecord) item).date;
            if (day != null) {
                days.add(day);
                if (day.equals(this.date)) {
                    today++;
                }
            }
        }
        Streak streak = x80.O(days, this.date);
        String[] labels = {"Puzzles solved", "Solved today", "Day streak"};
        String[] values = {String.valueOf(this.records.size()), String.valueOf(today), String.valueOf(streak.days)};
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> card = (itemScope, index, composer, changed) -> {
            int i = ((Number) index).intValue();
            ResultChecks.statCard(labels[i], values[i], ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), (lm) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        ((ActionQueue) scope).items(labels.length, null, null, card);
        return kotlin.Unit.INSTANCE;
    }
}
