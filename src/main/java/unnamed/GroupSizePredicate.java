/*
 * Tests whether any group of keyed items reaches a minimum count on a given date. invoke groups
 * the first list by each item's string key, keeping the order in which keys first appear. It
 * evaluates each group's Counts against the CalendarDate and answers true as soon as one result's
 * second value is at least minCount; otherwise it answers false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class GroupSizePredicate implements Function3 {
	public final byte minCount;

	public GroupSizePredicate(int i) {
		// The int is narrowed to a byte, so only values from -128 to 127 keep their value.
		this.minCount = (byte) i;
	}

	@Override // unnamed.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Iterable iterable = (List) obj;
		CalendarDate calendarDate = (CalendarDate) obj2;
		((List) obj3).getClass();
		iterable.getClass();
		calendarDate.getClass();
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		for (Object obj4 : iterable) {
			String str = (String) ((Keyed) obj4).getKey();
			Object obj5 = linkedHashMap.get(str);
			if (obj5 == null) {
				obj5 = new ArrayList();
				linkedHashMap.put(str, obj5);
			}
			((List) obj5).add(obj4);
		}
		Iterable iterable2 = (Iterable) linkedHashMap.values();
		if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
			// No items means no groups, so the answer is false.
			return Boolean.FALSE;
		}
		Iterator it = iterable2.iterator();
		while (it.hasNext()) {
			if (CoroutineUtilsKt.evaluate(Counts.of((List) it.next()), calendarDate).second >= this.minCount) {
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}
}
