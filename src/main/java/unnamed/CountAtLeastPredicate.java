/*
 * Counts the relevant cells for a calendar date and checks that the count reaches a fixed
 * threshold. The third argument is only null-checked.
 */
package unnamed;

import java.util.List;

public final class CountAtLeastPredicate implements Function3 {
    public final short threshold;

    public CountAtLeastPredicate(int threshold) {
        // A threshold outside the short range wraps on this narrowing cast.
        this.threshold = (short) threshold;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        List cells = (List) o;
        CalendarDate date = (CalendarDate) o1;
        List gray = (List) o2;
        cells.getClass();
        date.getClass();
        gray.getClass();
        return CoroutineUtilsKt.summarize(CellFilters.relevant(cells), date).count >= this.threshold;
    }
}
