/*
 * Compares two values in one of four ways chosen by mode, each reading data as a different type.
 * Mode 0 uses an array of selector functions and mode 1 a list of number lists indexed by the
 * compared values. Mode 2 uses a ValueDispatcher, and any other mode a SwitchLambda2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SwitchComparator implements Comparator {
    public final Object data;
    public final byte mode;

    public SwitchComparator(Object data, byte mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        byte b = this.mode;
        int decisiveComparison = 0;
        Object obj = this.data;
        switch (b) {
            case 0:
                SuspendFunction1[] selectors = (SuspendFunction1[]) obj;
                for (SuspendFunction1 selector : selectors) {
                    // Selectors are tried in order, and the first nonzero result decides; an empty
                    // array or all ties give 0.
                    decisiveComparison = FlowUtils2.compareNullable((Comparable) selector.i(o1), (Comparable) selector.i(o2));
                    if (decisiveComparison != 0) {
                        break;
                    }
                }
                return decisiveComparison;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                Object obj2 = arrayList.get((Integer) o1);
                List list = (List) obj2;
                Object obj3 = arrayList.get((Integer) o2);
                List list2 = (List) obj3;
                // o1 and o2 are Integer indices into data. The first of the four positions where
                // ListUtils2.t returns nonzero decides, so each list needs at least four entries.
                for (int i = 0; i < 4; i++) {
                    decisiveComparison = ListUtils2.t(((Number) list.get(i)).intValue(), ((Number) list2.get(i)).intValue());
                    if (decisiveComparison != 0) {
                        break;
                    }
                }
                return decisiveComparison;
            case 2:
                return ((Number) ((ValueDispatcher) obj).dispatch(o1, o2)).intValue();
            default:
                return ((Number) ((SwitchLambda2) obj).invoke(o1, o2)).intValue();
        }
    }
}
